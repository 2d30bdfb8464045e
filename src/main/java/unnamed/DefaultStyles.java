/*
 * Holds shared constant styling values. The two text sizes come from q42.q with 14 and 20, and
 * letterSpacing is built by q42.G.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final VerticalBiasAlignment defaultAlignment = zb0.q;
    public static final int defaultMaxLines = 5;
    public static final float defaultIconSize = 12.0f;
    public static final float defaultPadding = 8.0f;
    public static final float largePadding = 24.0f;
    public static final float defaultWeight = 1.0f;
    public static final float spacingDp = 8.0f;
    public static final long textSize = q42.q(14);
    public static final FontWeight defaultFontFamily = FontWeight.i;
    public static final long subtitleSize = q42.q(20);
    public static final long letterSpacing = q42.G(0.1f, 4294967296L);
}
