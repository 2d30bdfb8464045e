// Stands in for Compose UI's LayoutCoordinates under the name PlacementObserver uses.
package unnamed;

public interface LayoutCoords {
}
