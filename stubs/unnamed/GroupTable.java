// Stands in for the Compose runtime's SlotTable: its reader and group count.
package unnamed;

public abstract class GroupTable {
    public int groupsSize;

    public abstract GroupReader openReader();
}
