package unnamed;

import com.wireguard.android.Application;

import kotlinx.coroutines.CoroutineScope;

public final class Preconditions {
    private Preconditions() {
    }

    /** The scope of work that outlives screens: the application's. */
    public static CoroutineScope scopeOf(Object owner) {
        return Application.get().getApplicationScope();
    }
}
