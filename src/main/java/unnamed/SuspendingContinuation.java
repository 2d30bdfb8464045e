/*
 * Continuation that saves each resume result and re-enters Coroutine.runWithSuspension with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Coroutine coroutine;

    public SuspendingContinuation(Coroutine coroutine, ContinuationImpl completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its other bits.
        this.label |= 0x80000000;
        return Coroutine.runWithSuspension(this.coroutine, this);
    }
}
