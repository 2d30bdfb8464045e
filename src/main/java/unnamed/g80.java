package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' distinctUntilChanged collector: passes on a value only when it differs from the previous one. */
public final class g80 implements xg0 {
    public final ScopedFlowCollector owner;
    public final i02 previous;
    public final xg0 downstream;

    public g80(ScopedFlowCollector owner, i02 previous, xg0 downstream) {
        this.owner = owner;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (previous.f != ku0.s && Objects2.equal(previous.f, value)) {
            return Unit.INSTANCE;
        }
        previous.f = value;
        return downstream.emit(value, continuation);
    }
}
