// Stands in for a library int value class restored by DispatchFunction case 26 (guess: a text unit).
package unnamed;

public final class Index {
    public Index(int value) {
    }
}
