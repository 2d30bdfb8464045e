// Stands in for Compose foundation's Offset converter lambdas under their renamed name: kind 2 turns
// an Offset into an AnimationVector2D (NaN when unspecified), kind 3 turns it back.
package unnamed;

public final class z52 implements vl0 {
    public final int kind;

    public z52(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        if (kind == 2) {
            long packed = ((bl1) value).a;
            return packed == 9205357640488583168L ? new eb(Float.NaN, Float.NaN)
                    : new eb(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
        }
        eb vector = (eb) value;
        return new bl1(((long) Float.floatToRawIntBits(vector.a) << 32) | (Float.floatToRawIntBits(vector.b) & 0xffffffffL));
    }
}
