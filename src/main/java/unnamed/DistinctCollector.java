/*
 * Drops repeated values from a flow. Each emission is compared with the value in the shared
 * previous reference, and only a changed value is stored and forwarded downstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/** kotlinx.coroutines' distinctUntilChanged collector: passes on a value only when it differs from the previous one. */
public final class DistinctCollector implements FlowCollector {
    public final ScopedFlowCollector owner;
    public final Ref.ObjectRef previous;
    public final FlowCollector downstream;

    public DistinctCollector(ScopedFlowCollector owner, Ref.ObjectRef previous, FlowCollector downstream) {
        this.owner = owner;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Unless previous still holds ku0.s, a value equal to the stored one by equals (null
        // matches null) is dropped without calling downstream.
        if (previous.element != ku0.s && Intrinsics.areEqual(previous.element, value)) {
            return Unit.INSTANCE;
        }
        // The value is stored before emitting, so the next comparison sees it even if downstream
        // suspends.
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
