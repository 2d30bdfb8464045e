// Stands in for Compose foundation's selection-handle draw block under its renamed name; the
// stand-in UI keeps it without drawing.
package unnamed;

public final class z8 {
    public final kl0 toCenter;
    public final boolean selected;
    public final i7 image;
    public final gl colorFilter;

    public z8(kl0 toCenter, boolean selected, i7 image, gl colorFilter) {
        this.toCenter = toCenter;
        this.selected = selected;
        this.image = image;
        this.colorFilter = colorFilter;
    }
}
