package unnamed;

import kotlin.coroutines.Continuation;

/** Lets a suspend function hand its continuation to a state machine that takes a Continuation3. */
public final class ContinuationBridge extends Continuation3 {
    public ContinuationBridge(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return result;
    }
}
