// Stand-in for AndroidX databinding's ViewDataBinding: finds the bound views in a layout, watches
// registered observables and lists, and runs the generated executeBindings on the main thread
// after a change.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

/**
 * Maps a layout's bound views into slots and keeps one observable or list per local field, with
 * its callback. When onFieldChange accepts a change, it posts a single executeBindings run to the
 * main thread, and pendingRebind coalesces repeated changes into that one run.
 */
public abstract class BindingUtil extends PageStateCache {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    public final Object[] registered;
    public final Object[] listeners;
    public boolean pendingRebind;
    private final Runnable rebind = this::executePendingBindings;

    public BindingUtil(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
        this.registered = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
    }

    public final View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public abstract boolean setVariable(int variableId, Object value);

    /** An alias of notifyPropertyChanged. */
    public final void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public final void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts to a main-thread Handler, whereas ViewDataBinding schedules the rebind through a
        // Choreographer frame callback on newer APIs, so here bindings run as an ordinary message.
        MAIN.post(rebind);
    }

    public final void executePendingBindings() {
        synchronized (this) {
            pendingRebind = false;
        }
        MAIN.removeCallbacks(rebind);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    final void fieldChanged(int localFieldId, int fieldId, Object sender) {
        if (registered[localFieldId] == sender && onFieldChange(localFieldId, fieldId, sender)) {
            requestRebind();
        }
    }

    private void unregister(int localFieldId) {
        Object old = registered[localFieldId];
        Object listener = listeners[localFieldId];
        if (old instanceof ObservableList && listener instanceof ObservableList.OnListChangedCallback) {
            ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) listener);
        } else if (old instanceof Observable && listener instanceof Observable.OnPropertyChangedCallback) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        }
        registered[localFieldId] = null;
        listeners[localFieldId] = null;
    }

    /** Watches observable as local field localFieldId; true when it replaced another. */
    public final boolean updateRegistration(int localFieldId, Observable observable) {
        if (registered[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            // The callback holds this binding strongly, whereas ViewDataBinding registers through
            // weak listeners, so a watched observable here keeps the binding reachable until it is
            // unregistered.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    fieldChanged(localFieldId, propertyId, sender);
                }
            };
            registered[localFieldId] = observable;
            listeners[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /** Watches list as local field localFieldId; any change is reported as field 0. */
    public final boolean updateListRegistration(int localFieldId, ObservableList list) {
        if (registered[localFieldId] == list) {
            return false;
        }
        unregister(localFieldId);
        if (list != null) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override public void onChanged(ObservableList sender) { fieldChanged(localFieldId, 0, sender); }
                @Override public void onItemRangeChanged(ObservableList sender, int start, int count) { fieldChanged(localFieldId, 0, sender); }
                @Override public void onItemRangeInserted(ObservableList sender, int start, int count) { fieldChanged(localFieldId, 0, sender); }
                @Override public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { fieldChanged(localFieldId, 0, sender); }
                @Override public void onItemRangeRemoved(ObservableList sender, int start, int count) { fieldChanged(localFieldId, 0, sender); }
            };
            registered[localFieldId] = list;
            listeners[localFieldId] = callback;
            list.addOnListChangedCallback(callback);
        }
        return true;
    }

    /**
     * Collects the bound views of a layout: the root is slot 0, a view tagged "binding_N" is slot
     * N, and a view whose id is in viewsWithIds is the slot given there.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring(8))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
