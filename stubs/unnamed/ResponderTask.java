// Stands in for Compose foundation's BringIntoViewResponderNode work under the name OverlayNode
// uses (the body run in coroutineScope): the stand-in UI has no scroll parent to bring the child
// into view, so the block completes at once.
package unnamed;

import kotlin.Unit;

public final class ResponderTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ResponderTask(OverlayNode node, NodeCoordinates child, BoundsSupplier boundsSupplier, ResponderLambda bounds, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
