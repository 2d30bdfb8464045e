/*
 * A lifecycle observer that clears its owner's callback on ON_DESTROY. It holds the owner only
 * weakly, so it does not keep the owner alive, and does nothing once the owner has been collected.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.ref.WeakReference;

public final class WeakCallbackObserver implements LifecycleObserverMarker {
    public final WeakReference callbackRef;

    public WeakCallbackObserver(CallbackOwner owner) {
        this.callbackRef = new WeakReference<>(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void resetCallback() {
        if (this.callbackRef.get() != null) {
            ((CallbackOwner) this.callbackRef.get()).callback = null;
        }
    }
}
