// Stands in for Compose ui-unit's DpSize accessors under their renamed names: a = height, b = width.
package unnamed;

public final class u80 {
    private u80() {
    }

    public static float a(long size) {
        return DpSize.getHeight(size);
    }

    public static float b(long size) {
        return DpSize.getWidth(size);
    }
}
