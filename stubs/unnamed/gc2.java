// Stands in for Compose foundation's size modifiers under their renamed names: a = fillMaxWidth,
// c = fillMaxSize, f = size, h = width, b = height.
package unnamed;

public final class gc2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement c = new FillElement(true, true);

    public static ue1 f(ue1 modifier, float size) {
        return modifier.then(new NodeStyle.Size(size, size));
    }

    public static ue1 h(ue1 modifier, float width) {
        return modifier.then(new NodeStyle.Size(width, Float.NaN));
    }

    public static ue1 b(ue1 modifier, float height) {
        return modifier.then(new NodeStyle.Size(Float.NaN, height));
    }
}
