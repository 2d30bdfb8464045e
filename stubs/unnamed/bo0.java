// Stands in for Compose UI graphics' GraphicsLayerV23 (owner view, canvas holder, draw scope).
package unnamed;

public final class bo0 implements yn0 {
    public bo0(p5 view, mp canvasHolder, lp drawScope) {
    }
}
