/*
 * Holds the saved fields for a suspended TimeoutHelper.await call. On resume it stores the result,
 * sets the sign bit of resultState and calls await again with this continuation and nulls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation3 {
    public Object result;
    public EventSink flowCollector;
    public Pointer pointer;
    public PointerChannel mutex;
    public GestureState stateHolder;
    public int label;
    public int resultState;
    public float scratch;

    public ResumeContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return TimeoutHelper.await(null, null, null, this);
    }
}
