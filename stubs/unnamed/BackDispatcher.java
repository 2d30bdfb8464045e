// Stand-in for AndroidX activity's OnBackPressedDispatcher: back goes to the last added enabled
// callback, or to the activity's own back handling when none is enabled.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * Keeps callbacks in one list in add order; every add leaves a remover on the callback, so its
 * remove() takes it out and, when an owner was given, also unregisters the lifecycle observer.
 */
public final class BackDispatcher {
    public final ArrayList<BackCallbackHandle> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final BackDispatcher getBackHandler() {
        return this;
    }

    public final void addCallback(BackCallbackHandle callback) {
        callbacks.add(callback);
        callback.removers.add(() -> callbacks.remove(callback));
    }

    /**
     * The callback is live while the owner is at least started, and taken off for good when the
     * owner is destroyed.
     */
    public final void addCallback(BackCallbackHandle callback, LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    if (!callbacks.contains(callback)) {
                        callbacks.add(callback);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    callbacks.remove(callback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    callback.remove();
                }
            }
        };
        lifecycle.addObserver(observer);
        callback.removers.add(() -> {
            lifecycle.removeObserver(observer);
            callbacks.remove(callback);
        });
    }

    public final boolean hasEnabledCallbacks() {
        for (BackCallbackHandle c : callbacks) {
            if (c.enabled) {
                return true;
            }
        }
        return false;
    }

    public final void handleBack() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallbackHandle c = callbacks.get(i);
            if (c.enabled) {
                c.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
