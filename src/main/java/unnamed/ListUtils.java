package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's asList and a coroutine debug helper under the names the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    /** kotlinx.coroutines' toDebugString: a DispatchedContinuation's own text, else text@hex address. */
    public static String describe(Object value) {
        if (value instanceof DispatchedContinuation) {
            return value.toString();
        }
        String address = Integer.toHexString(System.identityHashCode(value));
        try {
            return value + "@" + address;
        } catch (Throwable e) {
            return value.getClass().getName() + "@" + address;
        }
    }
}
