package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin coroutine intrinsics used by the state machines. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Throws the exception of a failed result that a continuation was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlinx.coroutines' CompletableDeferred, awaited through a continuation. */
    public static CompletableResult newDeferred() {
        return new CompletableResult();
    }

    /** androidx.datastore's edit of a preferences store. */
    public static Object edit(androidx.datastore.core.DataStore store, kotlin.jvm.functions.Function2 transform, Continuation continuation) {
        return androidx.datastore.preferences.core.PreferencesKt.edit(store, transform, continuation);
    }

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
