// Stands in for Compose UI geometry's Size helpers under the name CanvasDrawScope uses: q = Size.center.
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    /** The offset at half the width and half the height (sizes and offsets pack x/width high, y/height low). */
    public static long q(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
