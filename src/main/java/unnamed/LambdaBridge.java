package unnamed;

import kotlin.coroutines.Continuation;

/** Lets a suspend function hand its continuation to a call that takes a SuspendLambda. */
public final class LambdaBridge extends SuspendLambda {
    public LambdaBridge(Continuation completion) {
        super(0, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return result;
    }
}
