// Stands in for Compose UI's FontWeight.
package unnamed;

public final class Counter {
    public static final Counter DEFAULT = new Counter(400);
    public Counter(int weight) {
    }
}
