// Stands in for Compose foundation/material members under their renamed names: p = clickable,
// g = HorizontalDivider.
package unnamed;

public final class ku0 {
    public static ue1 p(ue1 modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return modifier.then(new NodeStyle.Click(enabled, onClick));
    }

    public static void g(ue1 modifier, float thickness, long color, rm0 composer, int changed) {
        ue1 line = gc2.b(modifier == null ? gc2.a : modifier.then(gc2.a), thickness == 0f ? 1f : thickness)
                .then(new NodeStyle.Background(color, 0f, 0f, 0L));
        Nodes.leaf(composer, Nodes.BOX, null, line);
    }

    /** kotlinx.coroutines' NULL marker of a flow that has not emitted yet. */
    public static final Object s = new Object();
}
