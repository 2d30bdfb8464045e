// Stands in for Compose UI for Android's painterResource under its renamed name: K(id).
package unnamed;

public final class mv {
    public static ResourcePainter K(int id, rm0 composer, int changed) {
        return new ResourcePainter(id);
    }
}
