/*
 * When the tracker has a pending set, wraps it in a DisposableSet and stores it under the key from
 * argument 0 in the tracker's map, creating the map on first use. It also appends the set to the
 * entry list with index -1. Without a pending set it does nothing.
 */
package unnamed;

import java.util.Set;

public final class SetCollector extends Operation {
    /**
     * Shared instance; its three ints pass unchanged to Operation.
     */
    public static final SetCollector DEFAULT = new SetCollector(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, PendingState pending) {
        ScopeKey key = (ScopeKey) args.getObject(0);
        Set set = (Set) tracker.pendingSet;
        if (set == null) {
            return;
        }
        DisposableSet disposableSet = new DisposableSet(set);
        KeyedMap map = (KeyedMap) tracker.valueMap;
        if (map == null) {
            long[] emptyKeys = MapConstants.EMPTY_LONGS;
            map = new KeyedMap();
            tracker.valueMap = map;
        }
        map.put(key, disposableSet);
        ((EntryList) tracker.entries).add(new IndexedEntry(disposableSet, -1));
    }

    public SetCollector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
