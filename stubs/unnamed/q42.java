// Stands in for Compose UI's TextUnit helpers and Spacer under their renamed names: G packs a value
// with a unit type, q = Int.sp, b = Spacer(modifier).
package unnamed;

public final class q42 {
    /** TextUnitType.Sp. */
    public static final long SP = 4294967296L;

    public static long G(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    public static long q(int sp) {
        return G(sp, SP);
    }

    /** The value of a packed TextUnit, NaN for TextUnit.Unspecified. */
    static float value(long unit) {
        return (unit & 0xFF00000000L) == 0 ? Float.NaN : Float.intBitsToFloat((int) unit);
    }

    public static void b(rm0 composer, ue1 modifier) {
        Nodes.leaf(composer, Nodes.BOX, null, modifier);
    }
}
