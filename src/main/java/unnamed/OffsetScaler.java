/*
 * Converts the stored offset to pixels on the given draw surface and builds two packed points with
 * it. The start point is at x 0 and the end point at the surface width, both at half that pixel
 * value in y. These points, the stored size and the pixel value then go to drawArc.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetScaler implements Mapper {
    public final float offset;
    public final long size;

    public OffsetScaler(float offset, long size) {
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object apply(Object objDrawScope) {
        DrawSurface canvasDrawScope = (DrawSurface) objDrawScope;
        float pixelSize = canvasDrawScope.toPx(this.offset);
        float radius = canvasDrawScope.toPx(this.offset) / 2.0f;
        // Packs two floats into one long: x in the high half, y in the low half.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);

        // The end x is the surface width, read from the high half of getSize().
        float radius2 = Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32));
        float radius3 = canvasDrawScope.toPx(this.offset) / 2.0f;

        long end = ((long) Float.floatToRawIntBits(radius2) << 32) | (Float.floatToRawIntBits(radius3) & 0xffffffffL);
        canvasDrawScope.drawArc(this.size, start, end, pixelSize);
        return Unit.INSTANCE;
    }
}
