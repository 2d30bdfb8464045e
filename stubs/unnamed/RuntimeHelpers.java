// Stands in for Compose runtime top-level functions under the name some callers use:
// composableLambda = rememberComposableLambda (same as fv.g0).
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static ComposeContent composableLambda(int key, Object block, rm0 composer) {
        return fv.g0(key, block, composer);
    }

    /** kotlinx.coroutines' coroutineScope(block). */
    public static Object withScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
