// Stands in for Compose ui-unit's TextUnit accessors under their renamed names: b = type, c = value.
package unnamed;

public final class ln2 {
    private ln2() {
    }

    public static long b(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) (unit & 4294967295L));
    }
}
