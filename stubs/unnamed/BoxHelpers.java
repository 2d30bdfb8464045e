// Stands in for Compose foundation's Box helpers: d = maybeCachedBoxMeasurePolicy, a = Box(modifier) without content.
package unnamed;

public final class BoxHelpers {
    /** Box(modifier) without content. */
    public static void a(ue1 modifier, rm0 composer, int changed) {
        MathUtils.b(modifier, null, new ComposeContent(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> kotlin.Unit.INSTANCE), composer, changed);
    }

    public static MeasurePolicy d(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
