// Stands in for Compose UI graphics' GraphicsViewLayer, hosted in a draw-child container.
package unnamed;

public final class eo0 implements yn0 {
    public eo0(ka0 container) {
    }
}
