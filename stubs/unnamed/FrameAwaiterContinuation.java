// Stands in for the Compose runtime's continuation of a paused frame clock's withFrameNanos
// (FrameAwaiter mode 2) under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameAwaiterContinuation extends Continuation3 {
    public Object result;
    public int label;
    public Function1<Object, Object> savedCallback;
    public final FrameAwaiter awaiter;

    public FrameAwaiterContinuation(FrameAwaiter awaiter, Continuation completion) {
        super(completion);
        this.awaiter = awaiter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return awaiter.awaitFrame(null, this);
    }
}
