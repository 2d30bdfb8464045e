// Stands in for an unidentified library suspend function that FlowContinuation re-enters. Its body
// is not in the code, so the stand-in finishes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class s90 {
    private s90() {
    }

    public static Object d(Object a, long b, Object c, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
