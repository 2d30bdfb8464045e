// Stands in for Material3's Surface: a = Surface(modifier, shape, color,
// border, content), b = the clickable Surface(onClick, modifier, enabled, shape, color, contentColor,
// elevation, border, interactionSource, content). Shown as a box node with the colour, shape and
// border as its background.
package unnamed;

public final class MaterialSurface {
    public static void a(ue1 modifier, RoundedCornerShape shape, long color, BorderStroke border, ComposeContent content, rm0 composer, int changed, int defaults) {
        box(modifier, shape, color, border, null, true, content, composer);
    }

    public static void b(kotlin.jvm.functions.Function0<?> onClick, ue1 modifier, boolean enabled, RoundedCornerShape shape, long color,
            long contentColor, float elevation, BorderStroke border, Object interactionSource, ComposeContent content, rm0 composer,
            int changed, int defaults) {
        box(modifier, shape, color, border, onClick, enabled, content, composer);
    }

    private static void box(ue1 modifier, RoundedCornerShape shape, long color, BorderStroke border, kotlin.jvm.functions.Function0<?> onClick,
            boolean enabled, ComposeContent content, rm0 composer) {
        ue1 surface = (modifier == null ? re1.a : modifier).then(new NodeStyle.Background(color, shape == null ? 0f : shape.corner,
                border == null ? 0f : border.width, border == null ? 0L : border.color));
        if (onClick != null) {
            surface = surface.then(new NodeStyle.Click(enabled, onClick));
        }
        composer.Z();
        if (composer.S) {
            composer.k(aw.b);
        } else {
            composer.j0();
        }
        j32.w(aw.e, composer, new BoxPolicy(zb0.g));
        j32.w(aw.c, composer, surface);
        content.g(composer, 0);
        composer.p(true);
    }
}
