package unnamed;

public abstract class DefaultSpecs {
    /**
     * NaN width and height mark the size as unspecified.
     */
    public static final eb unspecifiedSize = new eb(Float.NaN, Float.NaN);
    public static final jt2 defaultSpring = new jt2(new z52(2), new z52(3));
    // Both 0.01 values packed into one long: high 32 bits and low 32 bits
    public static final long defaultPadding = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
    /**
     * The shape is built from the packed 0.01 pair.
     */
    public static final ke2 defaultShape = new ke2(new bl1(defaultPadding));
}
