/*
 * Pairs a TrackedValue with an index; SetCollector adds entries with index -1.
 */
package unnamed;

public class IndexedEntry {
    public final TrackedValue entry;
    public final int index;

    public IndexedEntry(TrackedValue entry, int index) {
        this.entry = entry;
        this.index = index;
    }
}
