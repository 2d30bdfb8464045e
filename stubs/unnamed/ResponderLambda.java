// Stands in for Compose foundation's BringIntoViewResponderNode lambda under the name OverlayNode
// uses: kind 1 gives the child's rectangle in the node's space (OverlayNode.computeBounds).
package unnamed;

public final class ResponderLambda implements kotlin.jvm.functions.Function0<Object> {
    public final OverlayNode node;
    public final NodeCoordinates child;
    public final BoundsSupplier boundsSupplier;

    public ResponderLambda(int kind, OverlayNode node, NodeCoordinates child, BoundsSupplier boundsSupplier) {
        this.node = node;
        this.child = child;
        this.boundsSupplier = boundsSupplier;
    }

    @Override
    public Object invoke() {
        return OverlayNode.computeBounds(node, child, boundsSupplier);
    }
}
