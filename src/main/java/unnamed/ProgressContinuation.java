/*
 * Pairs a suspended caller's continuation with a percent callback, so the code that runs the
 * download can report progress through onProgress and later finish the caller through the same
 * holder. isActive, resume and resumeWith pass straight to the wrapped continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines' CancellableContinuation with a listener: onProgress hears a download's whole
 * percent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProgressContinuation {
    public final CancellableContinuation continuation;

    public final Function1<Integer, Unit> onProgress;

    public ProgressContinuation(CancellableContinuation continuation, Function1<Integer, Unit> onProgress) {
        this.continuation = continuation;
        this.onProgress = onProgress;
    }

    public boolean isActive() {
        return continuation.isActive();
    }

    public void resume(Object value, Function3 onCancellation) {
        continuation.resume(value, onCancellation);
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
