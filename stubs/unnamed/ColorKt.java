// Stands in for Compose UI graphics' Color.toArgb (same packing as Colors).
package unnamed;

public final class ColorKt {
    private ColorKt() {
    }

    public static int toArgb(long color) {
        return Colors.argb(color);
    }
}
