// Stands in for Compose foundation's Arrangement constants and padding modifiers under their renamed
// names: c = Arrangement.Top, b = Arrangement.Start, e = Arrangement.SpaceEvenly (the stand-in keeps
// no gap for these), J = padding(horizontal, vertical), I = padding(all).
package unnamed;

public final class zs {
    public static final rf c = new rf(0f);
    public static final rf b = new rf(0f);
    public static final rf e = new rf(0f);

    public static ue1 J(ue1 modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    public static ue1 I(ue1 modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }
}
