/*
 * Links a set of tracked values with an entry buffer that starts with 16 slots. dispose removes
 * each buffered value from the set and then disposes it, while reset and release do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableSet implements TrackedValue {
    public final Set items;
    public final EntryBuffer entries;

    public DisposableSet(Set set) {
        this.items = set;
        this.entries = new EntryBuffer(new IndexedEntry[16]);
    }

    @Override
    public final void dispose() {
        EntryBuffer buffer = this.entries;
        Object[] arr = buffer.content;
        int size = buffer.size;
        // Only the first size slots of content hold entries.
        for (int i = 0; i < size; i++) {
            TrackedValue item = ((IndexedEntry) arr[i]).entry;
            this.items.remove(item);
            item.dispose();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void release() {
    }
}
