// Stands in for Compose UI's Fill draw style.
package unnamed;

public final class DrawStyles {
    public static final DrawStyle FILL = new DrawStyle() {
    };

    private DrawStyles() {
    }
}
