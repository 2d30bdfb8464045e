// Stands in for Compose UI's LayoutCoordinates (a NodeCoordinator) under the name OverlayNode uses:
// getTail = the last modifier node it holds, localBoundingBoxOf = a child's bounds in its space.
package unnamed;

public interface NodeCoordinates extends LayoutCoords {
    NodeBase getTail();

    BoundsRect localBoundingBoxOf(NodeCoordinates child, boolean clipBounds);
}
