/*
 * Holds the state of a suspending AwaitEvent.await call. The slots keep values across suspension;
 * resuming stores the result, marks label and calls await again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationStep {
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public UnaryFunction slot3;
    public Object slot4;
    public Object slot5;
    public Object slot6;
    public Object slot7;
    public Object slot8;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AwaitEvent.await(null, null, null, null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
