// Stands in for Compose foundation's selection-handle draw block under its renamed name; the
// stand-in UI draws nothing with it.
package unnamed;

public final class z8 {
    public z8(kl0 toCenter, boolean selected, i7 image, gl colorFilter) {
    }
}
