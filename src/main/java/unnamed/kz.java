package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl with invokeSuspend named r. */
public abstract class kz extends Continuation3 {
    public kz(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            // Kotlin has no checked exceptions: pass the failure on to the completion unchanged.
            throw kz.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
