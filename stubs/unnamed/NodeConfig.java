// Stands in for Compose UI's SemanticsConfiguration under the name NodeApplier uses: entries = its properties.
package unnamed;

public final class NodeConfig {
    public final Entries entries = new Entries();

    /** The properties by key. */
    public static final class Entries {
        final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

        public boolean hasKey(Object key) {
            return map.containsKey(key);
        }
    }
}
