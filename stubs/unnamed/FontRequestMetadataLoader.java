// Stand-in for emoji2's FontRequestMetadataLoader: d guards f, the executor that
// loads the font. No emoji font provider serves metadata here, so a load fails.
package unnamed;

import java.util.concurrent.Executor;

public final class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Object d = new Object();
    public Executor f;

    @Override
    public void a(MetadataLoadCallback callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        Runnable fail = () -> callback.onFailed(new IllegalStateException("No emoji font metadata available."));
        if (executor != null) {
            executor.execute(fail);
        } else {
            fail.run();
        }
    }
}
