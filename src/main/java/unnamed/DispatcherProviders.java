/*
 * Exposes the coroutine Dispatchers singleton as a static field for Java callers.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers object. */
public final class DispatcherProviders {
    public static final Dispatchers instance = Dispatchers.INSTANCE;

    private DispatcherProviders() {
    }
}
