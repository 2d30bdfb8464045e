// Stands in for androidx.collection's hash map internals (keys and metadata words) as ActionRunnable case 13 scans them.
package unnamed;

public class SlotMap {
    public Object[] keys;
    public long[] metadata;
}
