// Stand-in for AndroidX fragment's special effects controller (renamed ee2): keeps the running
// view transitions; c marks one finished.
package unnamed;

import java.util.ArrayList;

public final class ee2 {
    public final ArrayList<c50> running = new ArrayList<>();

    public final void c(c50 effect) {
        running.remove(effect);
        Runnable done = effect.onDone;
        if (done != null) {
            done.run();
        }
    }
}
