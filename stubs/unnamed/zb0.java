// Stands in for Compose UI's Alignment.Companion under its renamed name (the members the code uses).
package unnamed;

public final class zb0 {
    /** TopStart. */
    public static final xj g = new xj(-1f, -1f);
    /** Top. */
    public static final wj p = new wj(-1f);
    /** CenterVertically. */
    public static final wj q = new wj(0f);
    /** Start. */
    public static final vj r = new vj(-1f);
    /** CenterHorizontally. */
    public static final vj s = new vj(0f);
}
