// Stands in for a library source of a binding (ActionRunnable case 9).
package unnamed;

public class BindingSource {
}
