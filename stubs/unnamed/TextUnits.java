// Stands in for Compose ui-unit's TextUnit accessors: b = type, c = value.
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long b(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) (unit & 4294967295L));
    }
}
