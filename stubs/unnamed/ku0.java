// Stands in for Compose foundation/material members under their renamed names: p = clickable,
// g = HorizontalDivider, I = animation-core's spring().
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

    /** spring(dampingRatio, stiffness, visibilityThreshold); defaults bits 1, 2, 4 take 1, 1500, null. */
    public static ke2 I(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new ke2((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
