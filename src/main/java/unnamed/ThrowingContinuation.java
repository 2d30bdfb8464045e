package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl whose subclasses run invokeSuspend as r, which may throw checked exceptions. */
public abstract class ThrowingContinuation extends Continuation3 {
    public ThrowingContinuation(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            // Kotlin has no checked exceptions: pass the failure on to the completion unchanged.
            throw ThrowingContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
