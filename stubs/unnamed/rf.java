// Stands in for Compose foundation's Arrangement (Horizontal/Vertical) under its renamed name; the
// stand-in keeps only the gap between children, in dp.
package unnamed;

public class rf {
    public final float spacing;

    public rf(float spacing) {
        this.spacing = spacing;
    }
}
