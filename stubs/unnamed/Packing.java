// Stands in for Compose's packing of an offset into a long.
package unnamed;

public final class Packing {
    public static long pack(long value) {
        return value;
    }
}
