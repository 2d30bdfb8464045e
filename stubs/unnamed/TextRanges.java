// Stands in for Compose UI text's TextRange functions on a packed range (start high, end low 32 bits).
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
