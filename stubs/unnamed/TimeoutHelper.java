// Stands in for an unidentified gesture library suspend function that ResumeContinuation
// re-enters. Its body is not in the code, so the stand-in finishes at once.
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    public static Object await(Object a, Object b, Object c, Continuation continuation) {
        return ou2.a;
    }
}
