// Stands in for Compose UI graphics' GraphicsContext under its renamed name: a = releaseGraphicsLayer,
// b = createGraphicsLayer.
package unnamed;

public interface vn0 {
    void a(wn0 layer);

    wn0 b();
}
