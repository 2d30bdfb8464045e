// Stand-in for emoji2's loader callback: reports to a MetadataRepoLoaderCallback and stops the loading
// executor once the outcome is known.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class MetadataLoadCallback {
    public final MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public MetadataLoadCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void onFailed(Throwable error) {
        try {
            callback.D(error);
        } finally {
            executor.shutdown();
        }
    }
}
