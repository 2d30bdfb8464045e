// Stands in for androidx.collection's MutableIntSet under the name NodeApplier uses.
package unnamed;

import java.util.HashSet;

public final class IdSet {
    final HashSet<Integer> ids = new HashSet<>();

    public boolean add(int id) {
        return ids.add(id);
    }

    public boolean remove(int id) {
        return ids.remove(id);
    }
}
