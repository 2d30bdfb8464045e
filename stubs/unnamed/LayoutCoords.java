// Stands in for Compose UI's LayoutCoordinates (localPositionOf with packed offsets).
package unnamed;

public interface LayoutCoords {
    long localPositionOf(LayoutCoords source, long relativeToSource);
}
