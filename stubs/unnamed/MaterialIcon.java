// Stands in for Material3's Icon: a(painter, contentDescription, modifier,
// tint), shown as an ImageView node.
package unnamed;

public final class MaterialIcon {
    public static void a(ResourcePainter painter, String contentDescription, ue1 modifier, long tint, rm0 composer, int changed, int defaults) {
        Nodes.image(composer, painter.id, tint, modifier);
    }
}
