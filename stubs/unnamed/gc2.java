// Stands in for Compose foundation's size modifiers under their renamed names: a = fillMaxWidth,
// c = fillMaxSize, f = size, h = width, b = height.
package unnamed;

public final class gc2 {
    public static final of0 a = new of0(true, false);
    public static final of0 c = new of0(true, true);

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
