// Stands in for a library receiver scope that DispatchFunction's cases 0, 13 and 20 take (unidentified); set keeps a value under a key.
package unnamed;

public class Scope {
    public final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
