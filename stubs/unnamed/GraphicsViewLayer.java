// Stands in for Compose UI graphics' GraphicsViewLayer, hosted in a draw-child container.
package unnamed;

public final class GraphicsViewLayer implements GraphicsLayerImpl {
    public GraphicsViewLayer(DrawChildContainer container) {
    }
}
