// Stands in for Compose foundation's SelectionRegistrar under its renamed name.
package unnamed;

public final class w82 {
}
