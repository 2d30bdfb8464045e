package unnamed;

/** Kotlin's CoroutineSingletons, of which code here reads the suspend marker. */
public final class CoroutineSingletons {
    public static final Enum<?> COROUTINE_SUSPENDED = (Enum<?>) CoroutineState.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
