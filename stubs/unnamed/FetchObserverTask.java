// Stands in for an unidentified library coroutine that ApkDownloadTask launches (kind 0) and
// ProcessorBlock's kind 3 launches (kinds 1 and 2); nothing in the app starts either.
package unnamed;

import kotlin.coroutines.Continuation;

public class FetchObserverTask extends SuspendLambda implements zl0 {
    public FetchObserverTask(Fetcher fetcher, FetchResult result, Continuation completion, int kind) {
        super(2, completion);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((FetchObserverTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FetchObserverTask(null, null, completion, 0);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
