// Stands in for Compose's read of a CompositionLocal from a local map.
package unnamed;

public final class LocalReads {
    public static Object current(Environment environment, Object local) {
        return environment.values.get(local);
    }
}
