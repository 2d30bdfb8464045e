package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ScopedFlowCollector implements wg0 {
    public final wg0 upstream;

    public ScopedFlowCollector(wg0 wg0Var) {
        this.upstream = wg0Var;
    }

    @Override
    public final Object c(xg0 xg0Var, Continuation jzVar) {
        // A fresh holder for each collection, so concurrent collections never share it. It starts
        // at ku0.s.
        i02 previous = new i02();
        previous.f = ku0.s;
        Object c = upstream.c(new g80(this, previous, xg0Var), jzVar);
        // The suspension marker must pass through unchanged; only a completed collection returns
        // Unit.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
