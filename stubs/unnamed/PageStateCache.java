// Stands in for androidx.databinding.BaseObservable (not in the served databinding-common), built
// on its CallbackRegistry.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

public class PageStateCache implements Observable {
    /** AccountPage's use: one page-state snapshot (a MutableState) per page name. */
    public final java.util.LinkedHashMap snapshots = new java.util.LinkedHashMap();

    public PageStateCache() {
    }

    /**
     * The int argument is ignored; BaseObservable itself has only a no-argument constructor.
     */
    public PageStateCache(int unused) {
    }

    /** Pushes state into the snapshot of its page, if that page has one. */
    public void apply(PageState state) {
        // BaseObservable has no page snapshots, so this lookup is stub-only; a page with no entry
        // in snapshots is skipped without error.
        Object snapshot = snapshots.get(state.page);
        if (snapshot != null) ((MutableState<Object>) snapshot).setValue(state);
    }

    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback cb, Observable sender, int fieldId, Void unused) {
                    cb.onPropertyChanged(sender, fieldId);
                }
            });
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) callbacks.remove(callback);
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) registry.notifyCallbacks(this, fieldId, null);
    }
}
