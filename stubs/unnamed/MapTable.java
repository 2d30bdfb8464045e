// Stands in for a library read-only map wrapper (DispatchFunction case 22, ActionRunnable case 9).
package unnamed;

public class MapTable {
    public MapTable(java.util.Map map) {
    }
}
