// Stands in for Compose UI's Alignment.Companion under its renamed name (the members the code uses).
package unnamed;

public final class zb0 {
    /** TopStart. */
    public static final BiasAlignment g = new BiasAlignment(-1f, -1f);
    /** Top. */
    public static final VerticalBiasAlignment p = new VerticalBiasAlignment(-1f);
    /** CenterVertically. */
    public static final VerticalBiasAlignment q = new VerticalBiasAlignment(0f);
    /** Start. */
    public static final HorizontalBiasAlignment r = new HorizontalBiasAlignment(-1f);
    /** CenterHorizontally. */
    public static final HorizontalBiasAlignment s = new HorizontalBiasAlignment(0f);
}
