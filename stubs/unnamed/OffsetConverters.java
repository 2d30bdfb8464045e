// Stands in for Compose foundation's Offset converter lambdas: kind 2 turns
// an Offset into an AnimationVector2D (NaN when unspecified), kind 3 turns it back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetConverters implements Function1<Object, Object> {
    public final int kind;

    public OffsetConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            long packed = ((BoxedOffset) value).packed;
            return packed == 9205357640488583168L ? new AnimationVector2D(Float.NaN, Float.NaN)
                    : new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
        }
        AnimationVector2D vector = (AnimationVector2D) value;
        return new BoxedOffset(((long) Float.floatToRawIntBits(vector.a) << 32) | (Float.floatToRawIntBits(vector.b) & 0xffffffffL));
    }
}
