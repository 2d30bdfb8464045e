// Stands in for Compose UI's LayoutCoordinates of a node.
package unnamed;

public interface LayoutCoordinates {
}
