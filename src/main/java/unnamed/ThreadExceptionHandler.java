/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that acts only on
 * API levels 26 and 27. There it looks up Thread's getUncaughtExceptionPreHandler by reflection,
 * caches the Method or null in _preHandler, and passes the exception with the current thread to
 * the handler that method returns. On every other API level, p does nothing.
 */
package unnamed;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadExceptionHandler extends AbstractCoroutineContextElement implements ThrowingExceptionHandler {
    // Holds the resolved pre-handler method; the instance itself means "not looked up yet".
    private volatile Object _preHandler = this;

    public ThreadExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void p(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // Only 26 and 27 qualify. For example, SDK 28 or 25 skips the block entirely.
        if (26 <= sdk && sdk < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            // A cached null also counts as looked up, so a failed lookup is never retried.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // A method that is not both public and static is rejected, because the later
                    // invoke passes no receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object preHandler;
            if (method != null) {
                // Errors from invoke, IllegalAccessException or InvocationTargetException,
                // propagate out of p, which declares both.
                preHandler = method.invoke(null, null);
            } else {
                preHandler = null;
            }
            // A null or non-handler return value is ignored, and the exception is then not
            // forwarded.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
