// Stands in for Compose UI graphics' GraphicsLayerV29 (RenderNode based).
package unnamed;

public final class GraphicsLayerV29 implements GraphicsLayerImpl {
}
