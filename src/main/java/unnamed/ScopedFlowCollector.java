/*
 * Each collect seeds a fresh ObjectRef with ku0.s and collects upstream through a
 * DistinctCollector holding this flow, that ref and the downstream collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlowCollector implements Flow {
    public final Flow upstream;

    public ScopedFlowCollector(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef previous = new Ref.ObjectRef();
        previous.element = ku0.s;
        Object c = upstream.collect(new DistinctCollector(this, previous, collector), continuation);
        // The suspension marker is passed back as is; any other result becomes Unit.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
