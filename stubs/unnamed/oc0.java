// Stand-in for emoji2's loader callback (renamed oc0): reports to a zv and stops the loading
// executor once the outcome is known.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class oc0 {
    public final zv callback;
    public final ThreadPoolExecutor executor;

    public oc0(zv callback, ThreadPoolExecutor executor) {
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
