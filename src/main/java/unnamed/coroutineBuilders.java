package unnamed;

import java.io.Closeable;

/** Kotlin's closeFinally (the close of use {}) under the name the request body calls. */
public final class coroutineBuilders {
    private coroutineBuilders() {
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
