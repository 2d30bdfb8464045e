// Stands in for Compose foundation's SelectionHandleAnchor under its renamed name.
package unnamed;

public final class g82 {
}
