/*
 * Holds one cached value with the map of dependencies it was computed from, and decides whether
 * that value may still be used for a given read. isValid first compares the stamp and hash
 * recorded at the last check with the ReadState. Only when they differ does it call
 * computeDependencyHash, which walks the dependency map and folds the identities and ids of the
 * resolved nodes into an int. A matching hash lets the entry record the new stamp, so later reads
 * with the same state skip the walk. lastStamp, version and table are read under Resolver.LOCK.
 */
package unnamed;

public final class CacheEntry extends CacheNode {

    /**
     * Sentinel meaning no value has been stored; isValid reports an entry still holding it as
     * invalid, whatever the stamps say.
     */
    public static final Object UNSET = new Object();

    public ObjectMap table = Maps.DEFAULT;

    public Object value = UNSET;

    /**
     * Dependency hash taken when value was computed; isValid compares it with a fresh
     * computeDependencyHash result.
     */
    public int dependencyHash;

    /**
     * version and lastStamp hold the ReadState hash and stamp seen at the last successful check;
     * both must match for the entry to count as fresh.
     */
    public int version;

    /**
     * Written together with version, under Resolver.LOCK, and only after a check succeeds.
     */
    public long lastStamp;

    public CacheEntry(long j) {
        super(j);
    }

    @Override // unnamed.CacheNode
    public final CacheNode create(long j) {
        return new CacheEntry(j);
    }

    @Override // unnamed.CacheNode
    public final void assign(CacheNode cacheNode) {
        CacheEntry other = (CacheEntry) cacheNode;
        this.table = other.table;
        this.value = other.value;
        this.dependencyHash = other.dependencyHash;
    }

    public final boolean isValid(ScopedDependency scopedDependency, ReadState readState) {
        Object lock = Resolver.LOCK;
        boolean valid;
        boolean stale;
        synchronized (lock) {
            valid = true;
            // Stale when either value differs, e.g. lastStamp 4 against stamp 5 is stale even if
            // the hashes agree.
            stale = !(this.lastStamp == readState.getStamp() && this.version == readState.getHash());
        }
        // Because of short-circuiting, the dependency walk runs only for a stale entry that holds
        // a value; a fresh entry with a value is valid without recomputation.
        if (this.value == UNSET || stale && this.dependencyHash != computeDependencyHash(scopedDependency, readState)) {
            valid = false;
        }
        // Recording the current stamp and hash after a successful recheck lets the next call with
        // the same ReadState stop at the comparison above.
        if (valid && stale) {
            synchronized (lock) {
                this.lastStamp = readState.getStamp();
                this.version = readState.getHash();
            }
        }
        return valid;
    }

    public final int computeDependencyHash(ScopedDependency scopedDependency, ReadState readState) {
        int hash;
        ObjectMap map;
        synchronized (Resolver.LOCK) {
            map = this.table;
        }
        // An empty dependency map returns the seed 7 directly, without notifying any observer.
        if (map.size == 0) {
            return 7;
        }
        // Observers in the current list get start() before the walk and done() in the finally
        // block, so done runs even when resolving a dependency throws.
        ObserverList observers = SnapshotFactory.current();
        Object[] startItems = observers.items;
        int startCount = observers.count;
        for (int n = 0; n < startCount; n++) {
            ((ComputationObserver) startItems[n]).start();
        }
        hash = 7;
        try {
            Object[] keys = map.keys;
            int[] kinds = map.kinds;
            long[] control = map.control;
            // The walk covers groups 0 through control.length - 2; with fewer than two longs last
            // is negative and the hash stays 7.
            int last = control.length - 2;
            if (last >= 0) {
                hash = 7;
                int group = 0;
                while (true) {
                    long j = control[group];
                    // Each long holds eight control bytes; a byte below 0x80 marks an occupied slot.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        int step = 8;
                        // Gives 8 slots while group < last, since the negative difference becomes
                        // non-negative under ~ and shifts to 0; at group == last, ~0 >>> 31 is 1,
                        // so only 7 slots are scanned.
                        int slots = 8 - ((~(group - last)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // The low byte of j is the control byte of the current slot; j moves
                            // right by 8 after every slot.
                            if ((j & 255) < 128) {
                                int index = (group << 3) + slot;
                                Object obj = keys[index];
                                int kind = kinds[index];
                                Dependency dependency = (Dependency) obj;
                                // Only keys of kind 1 contribute; other kinds still advance the
                                // slot.
                                if (kind == 1) {
                                    CacheNode node;
                                    if (dependency instanceof ScopedDependency) {
                                        ScopedDependency scoped = (ScopedDependency) dependency;
                                        // For a scoped dependency the node is its current entry
                                        // for this read, and the keys of that entry's own table
                                        // enter the hash as well.
                                        CacheEntry entry = scoped.currentEntry((CacheEntry) Resolver.resolve(scoped.firstEntry, readState), readState, false, scoped.calculation);
                                        node = entry;
                                        ObjectMap nestedMap = entry.table;
                                        Object[] nestedKeys = nestedMap.keys;
                                        long[] nestedControl = nestedMap.control;
                                        int nestedLast = nestedControl.length - 2;
                                        if (nestedLast >= 0) {
                                            int nestedGroup = 0;
                                            while (true) {
                                                long k = nestedControl[nestedGroup];
                                                if ((((~k) << 7) & k & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    int nestedSlots = 8 - ((~(nestedGroup - nestedLast)) >>> 31);
                                                    for (int nestedSlot = 0; nestedSlot < nestedSlots; nestedSlot++) {
                                                        if ((k & 255) < 128) {
                                                            // Nested keys add only their identity hash, in slot
                                                            // order, using the same group scan as the outer
                                                            // walk.
                                                            hash = hash * 31 + System.identityHashCode((Dependency) nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                        }
                                                        k >>= 8;
                                                    }
                                                    if (nestedSlots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (nestedGroup == nestedLast) {
                                                    break;
                                                }
                                                nestedGroup++;
                                            }
                                        }
                                    } else {
                                        // Any other dependency contributes the node
                                        // Resolver.resolve returns for this read.
                                        node = Resolver.resolve(dependency.get(), readState);
                                    }
                                    int scaled = hash * 31;
                                    int combined = scaled + System.identityHashCode(node);
                                    // Each counted dependency folds in as (hash*31 +
                                    // identity(node))*31 + hash of id, with int overflow wrapping;
                                    // from seed 7, identity 100 and id 2 this gives (217+100)*31+2
                                    // = 9829.
                                    hash = (combined * 31) + Long.hashCode(node.id);
                                }
                            }
                            j >>= step;
                        }
                        // A group scanned with only 7 slots is the last, so the walk ends there.
                        if (slots != step) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
            return hash;
        } finally {
            Object[] doneItems = observers.items;
            int doneCount = observers.count;
            for (int n = 0; n < doneCount; n++) {
                ((ComputationObserver) doneItems[n]).done();
            }
        }
    }
}
