package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The coroutine that launch starts, as kotlinx.coroutines' own launch makes it: an uncaught
 * failure goes to the context's exception handler.
 */
public final class LaunchedJob extends AbstractCoroutine<Unit> implements JobHandle, Job2, LaunchedTask {
    public LaunchedJob(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
