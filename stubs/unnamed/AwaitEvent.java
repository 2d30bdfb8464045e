// Stands in for an unidentified suspend function of a gesture library; SuspendContinuation
// re-enters it. Its body is not in the code, so the stand-in finishes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AwaitEvent {
    private AwaitEvent() {
    }

    public static Object await(Object a, Object b, Object c, Object d, Object e, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
