// Stands in for Compose UI text's Color.modulate(alpha) for an sRGB color (same packing as Colors).
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The color with its alpha multiplied by opacity; NaN or 1 and above leave it as it is. */
    public static long withAlpha(float opacity, long color) {
        if (Float.isNaN(opacity) || opacity >= 1f) {
            return color;
        }
        int argb = Colors.argb(color);
        int alpha = Math.round((argb >>> 24) * opacity);
        return Colors.of((alpha << 24) | (argb & 0xffffff));
    }
}
