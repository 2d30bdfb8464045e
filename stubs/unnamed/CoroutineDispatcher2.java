// Stands in for kotlinx.coroutines' CoroutineDispatcher under the name InstallerUtils uses: runs
// blocks on the dispatcher it wraps.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcher2 extends CoroutineDispatcher {
    final CoroutineDispatcher target;

    CoroutineDispatcher2(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
