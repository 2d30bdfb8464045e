/*
 * A node that answers bring-into-view requests from descendants. computeBounds maps a child's
 * rectangle into this node's coordinates only when the node is attached and placed and the child
 * is attached; otherwise it returns null. bringChildIntoView runs a ResponderTask in a coroutine
 * scope and passes on the suspension marker when that call suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;

public final class OverlayNode extends NodeBase implements ChildViewResponder, PlacementObserver {
    public NodeInfo cachedInfo;
    /**
     * Set by the first onPlaced and never cleared here; computeBounds returns null until then.
     */
    public boolean placed;

    public static final BoundsRect computeBounds(OverlayNode node, NodeCoordinates child, BoundsSupplier boundsSupplier) {
        if (node.isAttached && node.placed) {
            NodeCoordinates coordinates = NodeHelpers.requireCoordinates(node);
            if (!child.getTail().isAttached) {
                child = null;
            }
            if (child != null) {
                BoundsRect rect = (BoundsRect) boundsSupplier.invoke();
                if (rect != null) {
                    // Shifted by the child's top-left in this node's space; a rect at (5,5) in a
                    // child whose box starts at (100,40) becomes (105,45).
                    return rect.translate(coordinates.localBoundingBoxOf(child, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final Object bringChildIntoView(NodeCoordinates child, BoundsSupplier boundsSupplier, ContinuationStep continuation) {
        ResponderLambda lambda = new ResponderLambda(1, this, child, boundsSupplier);
        Object o = CoroutineScopeKt.coroutineScope(new ResponderTask(this, child, boundsSupplier, lambda, null), continuation);
        if (o == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(LayoutCoords coords) {
        this.placed = true;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
