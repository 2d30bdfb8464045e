// Stands in for androidx.collection's MutableLongIntMap (selectable id to slot).
package unnamed;

public final class HandleMap extends java.util.HashMap<Long, Integer> {
    public HandleMap(int capacity) {
        super(capacity);
    }
}
