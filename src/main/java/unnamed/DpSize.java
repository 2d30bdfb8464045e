/*
 * Wraps a width and a height as two float bit patterns in one long, compares sizes by that long,
 * and prints them through DimensionFormatter.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof DpSize)) {
            return false;
        }
        long value = ((DpSize)other).packedValue;
        // Compares raw bits, so two sizes are equal only when both float bit patterns match.
        return this.packedValue == value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // This packed value prints as the unspecified marker instead of as numbers.
        if(value == 0x7FC000007FC00000L) {
            return "DpSize.Unspecified";
        }
        return DimensionFormatter.format(DpSize.getWidth(value)) + " x " + DimensionFormatter.format(DpSize.getHeight(value));
    }

    // The height is stored in the low 32 bits.
    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    // The width is stored in the high 32 bits.
    public static final float getWidth(long packed) {
        // The cast to int keeps only the upper half, so the bits that the shift sign-extends are
        // discarded.
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
