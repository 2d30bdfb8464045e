package unnamed;

/**
 * The app's own composables: i = text line, e = action button, j = theme wrapper around a screen.
 */
public final class c6 {
    private c6() {
    }

    /** A text line of the given size; muted lines use the scheme's secondary text colour. */
    public static void i(String text, int sp, boolean bold, boolean muted, rm0 composer, int changed, int defaults) {
        ht colors = (ht) composer.j(kt.a);
        UiNode.TextSpec spec = new UiNode.TextSpec(text, sp, bold, muted ? colors.s : colors.q, 0, true, null);
        Nodes.leaf(composer, Nodes.TEXT, spec, re1.a);
    }

    /** A full-width button; it takes clicks only when enabled and not busy. */
    public static void e(String label, boolean busy, boolean enabled, boolean secondary, kotlin.jvm.functions.Function0<?> onClick, rm0 composer, int changed, int defaults) {
        ht colors = (ht) composer.j(kt.a);
        UiNode.TextSpec spec = new UiNode.TextSpec(label, 14, true, secondary ? colors.a : colors.q, 1, enabled && !busy, onClick);
        Nodes.leaf(composer, Nodes.BUTTON, spec, gc2.a);
    }

    /** The app theme: the content on the scheme's background. */
    public static void j(ComposeContent content, rm0 composer, int changed) {
        content.g(composer, changed & 14);
    }
}
