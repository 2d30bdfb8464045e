package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

public final class AssertUtils {
    private AssertUtils() {
    }

    /** kotlinx.coroutines' ensureActive: throws the cancellation when context's job is no longer active. */
    public static void checkNotNull(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /**
     * The failure a download reports for [e]: once the body was being read, a plain IO failure is
     * an interrupted download; timeouts, TLS failures and failures before the answer pass as they are.
     */
    public static Throwable k(IOException e, boolean started) {
        if (started && !(e instanceof SocketTimeoutException) && !(e instanceof SSLException)) {
            return new IOException("下载中断，请检查网络后重新下载", e);
        }
        return e;
    }

    /** An unidentified library composable (ArgsContent restarts it); the stand-in UI emits nothing for it. */
    public static void d(Object payload, int mode, f01 handler, ComposeContent content, rm0 composer, int changed) {
    }

    /** kotlinx.coroutines' Job(): a new active job without a parent. */
    public static JobHandle newJob() {
        return new JobHandleImpl();
    }

    /** CoroutineContext.plus: context with element's entries added. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext element) {
        return context.plus(element);
    }
}
