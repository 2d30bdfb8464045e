// Stands in for Compose UI text's TextRange(start, end) packing: start in the high 32 bits.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
