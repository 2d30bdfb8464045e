/*
 * Wraps an exception thrown by a coroutine dispatcher. The message names the dispatcher and
 * context, and getCause returns the wrapped throwable.
 */
package unnamed;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public DispatcherException(Throwable th, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher, kotlin.coroutines.CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + coroutineDispatcher + " threw an exception, context = " + coroutineContext, th);
        this.cause = th;
    }
}
