// Stands in for Compose UI graphics' SolidColor brush (a packed color).
package unnamed;

public final class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
