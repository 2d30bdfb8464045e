// Stands in for Compose UI's draw scope as ActionRunnable case 2 reads it: its node's coordinates and layout direction.
package unnamed;

public class MeasureHost {
    public Coordinates coordinates;
    public Object layoutDirection;

    public Object getLayoutDirection() {
        return layoutDirection;
    }

    /** Compose UI's LayoutCoordinates: its packed size. */
    public interface Coordinates {
        long size();
    }
}
