// Stands in for Compose foundation's IntervalList.Interval: start index a,
// size b, content c.
package unnamed;

public final class ListInterval {
    public final int a;
    public final int b;
    public final Object c;

    public ListInterval(int a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
