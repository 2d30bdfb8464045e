// Stand-in for AndroidX activity's OnBackPressedCallback: an enable flag and the back action.
package unnamed;

import java.util.ArrayList;

public abstract class BackCallbackHandle {
    public boolean enabled;
    final ArrayList<Runnable> removers = new ArrayList<>();

    public BackCallbackHandle(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Takes the callback off every dispatcher it was added to. */
    public final void remove() {
        for (Runnable r : new ArrayList<>(removers)) {
            r.run();
        }
        removers.clear();
    }

    public abstract void handleOnBackPressed();
}
