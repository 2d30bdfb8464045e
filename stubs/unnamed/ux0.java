// Stands in for Compose UI's LayoutNodeDrawScope under its renamed name: f = the CanvasDrawScope it draws through.
package unnamed;

public class ux0 {
    public final lp f;

    public ux0(lp f) {
        this.f = f;
    }
}
