// Stands in for Compose UI for Android's painterResource: K(id).
package unnamed;

public final class PainterResources {
    public static ResourcePainter K(int id, rm0 composer, int changed) {
        return new ResourcePainter(id);
    }
}
