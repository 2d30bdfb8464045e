// Stands in for Compose UI's Offset: the packed value (x in the high 32
// bits, y in the low 32), b = equals, g = toString.
package unnamed;

public final class BoxedOffset {
    public final long packed;

    public BoxedOffset(long packed) {
        this.packed = packed;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String g(long packed) {
        if (packed == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", Float.intBitsToFloat((int) (packed >> 32)))
                + ", " + String.format(java.util.Locale.ROOT, "%.1f", Float.intBitsToFloat((int) packed)) + ')';
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxedOffset && ((BoxedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
