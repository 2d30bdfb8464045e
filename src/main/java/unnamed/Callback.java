package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Kind 3: keeps the release action a running request hands over, so that cancelling the waiting
 * continuation can run it; when the continuation is cancelled already, it runs at once.
 */
@SuppressWarnings("rawtypes")
public final class Callback implements Processor {
    private final AtomicReference reference;
    private final CancellableContinuation continuation;

    public Callback(int kind, AtomicReference reference, CancellableContinuation continuation) {
        this.reference = reference;
        this.continuation = continuation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void process(Object value) {
        reference.set(value);
        if (!continuation.isActive()) {
            Object release = reference.getAndSet(null);
            if (release != null) ((Function0) release).invoke();
        }
    }
}
