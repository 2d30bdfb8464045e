// Stands in for Compose UI's TextIndent: two packed text units (not read here).
package unnamed;

public final class Span {
    public static final Span DEFAULT = new Span(0L, 0L);

    public Span(long start, long end) {
    }
}
