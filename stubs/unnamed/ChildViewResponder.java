// Stands in for Compose foundation's BringIntoViewResponder under the name OverlayNode uses.
package unnamed;

public interface ChildViewResponder {
    Object bringChildIntoView(NodeCoordinates child, BoundsSupplier boundsSupplier, ContinuationStep continuation);
}
