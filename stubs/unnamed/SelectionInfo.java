// Stands in for Compose foundation's Selection (the previous selection): its start and end anchors.
package unnamed;

public class SelectionInfo {
    public Object start;
    public Object end;
}
