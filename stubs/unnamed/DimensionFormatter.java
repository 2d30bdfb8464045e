// Stands in for Compose ui-unit's Dp.toString under a renamed name: "<value>.dp", or
// "Dp.Unspecified" for NaN.
package unnamed;

public final class DimensionFormatter {
    private DimensionFormatter() {
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
