// Stands in for Compose UI graphics' GraphicsContext: a = releaseGraphicsLayer,
// b = createGraphicsLayer.
package unnamed;

public interface GraphicsContext {
    void a(GraphicsLayer layer);

    GraphicsLayer b();
}
