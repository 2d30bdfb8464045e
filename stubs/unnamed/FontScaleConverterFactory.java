// Stands in for Compose UI's FontScaleConverterFactory. a (the field) lists the
// font scales that have a non-linear converter; this stand-in has none, so a(scale) answers null and
// callers scale linearly.
package unnamed;

public final class FontScaleConverterFactory {
    public static final float[] a = new float[0];

    private FontScaleConverterFactory() {
    }

    public static FontScaleConverter a(float fontScale) {
        return null;
    }
}
