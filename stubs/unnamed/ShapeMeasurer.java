// Stands in for Compose UI's outline cache of a shape (ActionRunnable case 2): the shape and its last outline.
package unnamed;

public class ShapeMeasurer {
    public Shape shape;
    public Object outline;

    /** Compose UI's Shape. */
    public interface Shape {
        Object createOutline(long size, Object layoutDirection, MeasureHost density);
    }
}
