// Stands in for the Compose runtime's SlotReader as ActionRunnable's slot search reads it.
package unnamed;

public abstract class GroupReader {
    public int[] groups;
    public int groupsSize;
    public int slotsSize;

    public abstract boolean isNode(int group);

    public abstract Object node(int group);

    public abstract Object slot(int group, int index);

    public abstract void close();
}
