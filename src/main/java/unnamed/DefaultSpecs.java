package unnamed;

public abstract class DefaultSpecs {
    /**
     * NaN width and height mark the size as unspecified.
     */
    public static final AnimationVector2D unspecifiedSize = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter defaultSpring = new TwoWayConverter(new OffsetConverters(2), new OffsetConverters(3));
    // Both 0.01 values packed into one long: high 32 bits and low 32 bits
    public static final long defaultPadding = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
    /**
     * The shape is built from the packed 0.01 pair.
     */
    public static final ke2 defaultShape = new ke2(new BoxedOffset(defaultPadding));
}
