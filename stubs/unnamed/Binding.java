// Stands in for a library binding of a source, a value and a map table (ActionRunnable case 9).
package unnamed;

public class Binding {
    public final BindingSource source;
    public final Object value;
    public final MapTable table;

    public Binding(BindingSource source, Object value, MapTable table) {
        this.source = source;
        this.value = value;
        this.table = table;
    }
}
