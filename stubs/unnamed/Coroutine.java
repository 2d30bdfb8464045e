// Stands in for an unidentified library class whose suspend function SuspendingContinuation
// re-enters. Its body is not in the code, so the stand-in finishes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Coroutine {
    public static Object runWithSuspension(Coroutine coroutine, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
