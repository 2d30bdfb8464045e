// Stands in for a library binding of a source, a value and a map table (ActionRunnable case 9).
package unnamed;

public class Binding {
    public Binding(BindingSource source, Object value, MapTable table) {
    }
}
