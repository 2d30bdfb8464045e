// Stands in for Compose ui-unit's Dp.equals under a renamed name: the floats compare equal.
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
