package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class y23 {
    private y23() {
    }

    /** kotlinx.coroutines' launch. */
    public static LaunchedJob H(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutinesKt.launch(scope, context, block, defaults);
    }

    /** Kotlin's closeFinally: closes [closeable] after [cause], keeping a close failure as suppressed. */
    public static void w(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
