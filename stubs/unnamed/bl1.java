// Stands in for Compose UI's Offset under its renamed name: the packed value (x in the high 32
// bits, y in the low 32), b = equals, g = toString.
package unnamed;

public final class bl1 {
    public final long a;

    public bl1(long packed) {
        this.a = packed;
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
        return o instanceof bl1 && ((bl1) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
