// Stands in for Compose UI graphics' GraphicsLayer: s = released, b = the
// release step (these stand-ins hold no display list to free).
package unnamed;

public final class GraphicsLayer {
    public boolean s;

    public GraphicsLayer(GraphicsLayerImpl impl) {
    }

    public void b() {
    }
}
