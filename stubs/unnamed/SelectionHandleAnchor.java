// Stands in for Compose foundation's SelectionHandleAnchor.
package unnamed;

public final class SelectionHandleAnchor {
}
