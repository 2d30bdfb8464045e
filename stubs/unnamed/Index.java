// Stands in for a library int value class restored by DispatchFunction case 26 (guess: a text unit).
package unnamed;

public final class Index {
    public final int value;

    public Index(int value) {
        this.value = value;
    }
}
