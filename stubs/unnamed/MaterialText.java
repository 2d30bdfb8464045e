// Stands in for Material3's Text: b = Text(text, modifier, color, fontSize, ...,
// maxLines, ...), shown as a TextView node.
package unnamed;

public final class MaterialText {
    public static void b(String text, ue1 modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, rm0 composer, int changed, int changed1, int defaults) {
        float size = q42.value(fontSize);
        UiNode.TextSpec spec = new UiNode.TextSpec(text, Float.isNaN(size) ? 14f : size, false,
                Nodes.textColor(composer, color), maxLines, true, null);
        Nodes.leaf(composer, Nodes.TEXT, spec, modifier);
    }
}
