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

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
