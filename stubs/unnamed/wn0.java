// Stands in for Compose UI graphics' GraphicsLayer under its renamed name: s = released, b = the
// release step (these stand-ins hold no display list to free).
package unnamed;

public final class wn0 {
    public boolean s;

    public wn0(yn0 impl) {
    }

    public void b() {
    }
}
