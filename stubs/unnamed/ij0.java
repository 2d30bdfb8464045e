// Stands in for Compose UI's FontScaleConverterFactory under its renamed name. a (the field) lists the
// font scales that have a non-linear converter; this stand-in has none, so a(scale) answers null and
// callers scale linearly.
package unnamed;

public final class ij0 {
    public static final float[] a = new float[0];

    private ij0() {
    }

    public static hj0 a(float fontScale) {
        return null;
    }
}
