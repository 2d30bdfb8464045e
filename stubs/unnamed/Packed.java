// Stands in for Compose UI's TextRange helpers: equality of two packed ranges.
package unnamed;

public final class Packed {
    public static final int INIT_FLAG = 0;

    public static boolean same(long a, long b) {
        return a == b;
    }
}
