package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's own composables: a text line, an action button, the theme wrapper around a screen and
 * a drawable icon, with the Compose runtime's effects (LaunchedEffect, SideEffect) and
 * animation-core's Float and Dp converters (the vector is the Float itself).
 */
public final class AppComposables {
    private AppComposables() {
    }

    /** A text line of the given size; muted lines use the scheme's secondary text colour. */
    public static void text(String text, int sp, boolean bold, boolean muted, rm0 composer, int changed, int defaults) {
        ht colors = (ht) composer.j(kt.a);
        UiNode.TextSpec spec = new UiNode.TextSpec(text, sp, bold, muted ? colors.s : colors.q, 0, true, null);
        Nodes.leaf(composer, Nodes.TEXT, spec, re1.a);
    }

    /** A full-width button; it takes clicks only when enabled and not busy. */
    public static void button(String label, boolean busy, boolean enabled, boolean secondary, Function0 onClick, rm0 composer, int changed, int defaults) {
        ht colors = (ht) composer.j(kt.a);
        UiNode.TextSpec spec = new UiNode.TextSpec(label, 14, true, secondary ? colors.a : colors.q, 1, enabled && !busy, onClick);
        Nodes.leaf(composer, Nodes.BUTTON, spec, gc2.a);
    }

    /** A drawable icon of the given size in dp. */
    public static void icon(int drawable, int sizeDp, rm0 composer, int changed, int defaults) {
        Nodes.image(composer, drawable, Colors.UNSPECIFIED, gc2.f(re1.a, sizeDp));
    }

    /** The app theme: its colour scheme is kt.a's default, so the content is composed as it is. */
    public static void theme(ComposeContent content, rm0 composer, int changed) {
        content.g(composer, changed & 14);
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, rm0 composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer.a, 0);
        composer.sync();
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, rm0 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer.a, 0);
        composer.sync();
    }

    /** SideEffect(effect). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, rm0 composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer.a, 0);
        composer.sync();
    }

    public static final TwoWayConverter floatConverter = new TwoWayConverter(v -> v, v -> v);
    public static final TwoWayConverter dpConverter = new TwoWayConverter(v -> ((BoxedDp) v).a, v -> new BoxedDp((Float) v));
}
