// Stands in for an unidentified coroutine context element that InstallerUtils' merged initializer
// adds to its scope's job; the stand-in adds nothing.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeElement {
    public static final CoroutineContext shared = EmptyCoroutineContext.INSTANCE;

    private ScopeElement() {
    }
}
