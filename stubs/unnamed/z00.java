// Stands in for Kotlin's CoroutineSingletons under the name z00: Kotlin's own suspend marker.
package unnamed;

public final class z00 {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;

    private z00() {
    }
}
