// Stands in for Compose's CompositionLocal map as DispatchFunction case 14 reads it.
package unnamed;

public class Environment {
    public final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();
}
