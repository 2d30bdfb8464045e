/*
 * An ArrayList whose overridden mutators call onChanged on each registered callback, reporting the
 * whole list as changed rather than a range. Only the methods overridden here notify. Other
 * ArrayList mutators, such as removeAll or removal through an iterator, change the list without
 * telling listeners.
 */
package unnamed;

import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its listeners of every change. */
public class PeerList<T> extends ArrayList<T> implements ObservableList<T> {
    /**
     * transient keeps the listeners out of the list's serialized form.
     */
    private final transient ArrayList<OnListChangedCallback<? extends ObservableList<T>>> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void changed() {
        // Iterates over a copy, so a callback that removes itself or adds another does not trigger
        // a ConcurrentModificationException.
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onChanged(this);
        }
    }

    @Override
    public boolean add(T item) {
        // ArrayList.add always succeeds, so listeners are always told and the result is always
        // true.
        super.add(item);
        changed();
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        changed();
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        boolean added = super.addAll(items);
        // Adding an empty collection changes nothing and notifies no one, just as removing an
        // absent item or clearing an empty list does.
        if (added) changed();
        return added;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        changed();
        return old;
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean remove(Object item) {
        boolean removed = super.remove(item);
        if (removed) changed();
        return removed;
    }

    @Override
    public void clear() {
        boolean had = !isEmpty();
        super.clear();
        if (had) changed();
    }
}
