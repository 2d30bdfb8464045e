package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines' CancellableContinuation under its renamed name: y = isActive, l = resume(value, onCancellation), i = resumeWith. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class cp {
    public final CancellableContinuation continuation;

    public cp(CancellableContinuation continuation) {
        this.continuation = continuation;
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
