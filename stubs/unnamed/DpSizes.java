// Stands in for Compose ui-unit's DpSize accessors: a = height, b = width.
package unnamed;

public final class DpSizes {
    private DpSizes() {
    }

    public static float a(long size) {
        return DpSize.getHeight(size);
    }

    public static float b(long size) {
        return DpSize.getWidth(size);
    }
}
