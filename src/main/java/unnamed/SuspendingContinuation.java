package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Coroutine this$0;

    public SuspendingContinuation(Coroutine coroutine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Coroutine.runWithSuspension(this.this$0, this);
    }
}
