// Stands in for Compose foundation's IntervalList.Interval under its renamed name: start index a,
// size b, content c.
package unnamed;

public final class du0 {
    public final int a;
    public final int b;
    public final Object c;

    public du0(int a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
