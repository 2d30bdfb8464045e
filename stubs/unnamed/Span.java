// Stands in for Compose UI's TextIndent: two packed text units.
package unnamed;

public final class Span {
    public static final Span DEFAULT = new Span(0L, 0L);
    public final long start;
    public final long end;

    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
