/*
 * Lets Java code implement a coroutine exception handler whose body may throw checked exceptions.
 * handleException calls p and lets whatever p throws escape without wrapping.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * kotlinx.coroutines' CoroutineExceptionHandler whose implementers override p(); an exception p()
 * throws is passed on unchanged.
 */
public interface ThrowingExceptionHandler extends CoroutineExceptionHandler {
    void p(CoroutineContext context, Throwable exception) throws Exception;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            p(context, exception);
        } catch (Exception e) {
            ThrowingExceptionHandler.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to T is erased at run time. So with T inferred as RuntimeException, a checked
     * exception leaves a method that declares none.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
