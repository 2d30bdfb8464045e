// Stands in for Compose UI text's TextRange value class (boxed packed range).
package unnamed;

public final class TextRange {
    public final long a;

    public TextRange(long a) {
        this.a = a;
    }

    /** A static value NearestIndexProvider reads once (class set-up). */
    public static final int c = 0;
}
