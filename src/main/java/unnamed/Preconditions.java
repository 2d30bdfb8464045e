package unnamed;

import com.wireguard.android.Application;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class Preconditions {
    private Preconditions() {
    }

    /** The scope of work that outlives screens: the application's. */
    public static CoroutineScope scopeOf(Object owner) {
        return Application.get().getApplicationScope();
    }

    /** kotlinx.coroutines' ensureActive: throws when the context's job is cancelled. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Kotlin's require failure: throws IllegalArgumentException with the message. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
