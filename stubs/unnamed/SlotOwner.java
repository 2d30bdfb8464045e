// Stands in for the Compose runtime's composition state as ActionRunnable's slot search reads it.
package unnamed;

public class SlotOwner {
    public GroupTable table;
    public Object rootKey;
    public java.util.List path = java.util.Collections.emptyList();

    public java.util.List currentPath() {
        return path;
    }
}
