package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines builders. */
public final class CoroutinesKt {
    private CoroutinesKt() {
    }

    /**
     * kotlinx.coroutines' launch: starts block in scope with context added (bit 0 of defaults
     * set: no context) and returns its Job.
     */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        LaunchedJob job = new LaunchedJob(CoroutineContextKt.newCoroutineContext(scope, context));
        job.start(CoroutineStart.DEFAULT, job, block);
        return job;
    }

    public static LaunchedJob launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /** Kotlin's closeFinally: closes stream after cause, adding a close failure to cause as suppressed. */
    public static void closeFinally(java.io.Closeable stream, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(stream, cause);
    }

    /** An unidentified library call in InstallerUtils' merged class initializer; the stand-in does nothing. */
    public static void initialize(CompositionStrategy strategy) {
    }

    /** Compose foundation's handle position of a selection anchor, as the selection host gives it. */
    public static long handlePosition(SelectionHost host, long containerSize, Object anchor) {
        return host.handlePosition(containerSize, anchor);
    }
}
