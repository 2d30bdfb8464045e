// Stands in for Compose UI graphics' GraphicsLayerV23 (owner view, canvas holder, draw scope).
package unnamed;

public final class GraphicsLayerV23 implements GraphicsLayerImpl {
    public GraphicsLayerV23(AndroidComposeView view, mp canvasHolder, lp drawScope) {
    }
}
