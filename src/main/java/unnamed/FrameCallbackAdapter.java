package unnamed;

import kotlin.Result.Failure;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final ProgressContinuation continuation;
    public final Function1 block;

    public FrameCallbackAdapter(ProgressContinuation cancellableContinuation, AndroidUiFrameClock frameAwaiter, Function1 function1) {
        this.continuation = cancellableContinuation;
        this.block = function1;
    }

    @Override
    public final void doFrame(long j) {
        Function1 function1 = this.block;
        Object result;
        // An exception from block is wrapped in Failure and handed to the continuation, not thrown on
        // the Choreographer thread.
        try {
            result = function1.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        this.continuation.resumeWith(result);
    }
}
