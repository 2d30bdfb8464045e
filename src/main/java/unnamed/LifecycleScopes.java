/*
 * Returns an owner's lifecycle-bound coroutine scope by delegating to
 * ScopeProvider.lifecycleScope.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle's lifecycleScope under another name. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return ScopeProvider.lifecycleScope(owner);
    }
}
