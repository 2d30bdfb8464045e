package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines' CancellableContinuation under its renamed name: y = isActive, l =
 * resume(value, onCancellation), i = resumeWith. onProgress hears a download's whole percent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class cp {
    public final CancellableContinuation continuation;

    public final Function1<Integer, Unit> onProgress;

    public cp(CancellableContinuation continuation, Function1<Integer, Unit> onProgress) {
        this.continuation = continuation;
        this.onProgress = onProgress;
    }

    public boolean y() {
        return continuation.isActive();
    }

    public void l(Object value, Function3 onCancellation) {
        continuation.resume(value, onCancellation);
    }

    public void i(Object result) {
        continuation.resumeWith(result);
    }
}
