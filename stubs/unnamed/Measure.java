// Stands in for a library measurer that locates a layout result as a packed offset (ActionRunnable case 5).
package unnamed;

public interface Measure {
    long locate(LayoutResult result);
}
