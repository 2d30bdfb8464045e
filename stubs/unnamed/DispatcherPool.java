// Stands in for kotlinx.coroutines' Dispatchers under the name InstallerUtils uses: defaultDispatcher = Dispatchers.Default.
package unnamed;

public final class DispatcherPool {
    public static final CoroutineDispatcher2 defaultDispatcher = new CoroutineDispatcher2(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherPool() {
    }
}
