// Stands in for Compose UI's LayoutCoordinates of the selection container.
package unnamed;

public interface LayoutResult {
}
