// Stand-in helpers for Compose UI's Color packing (sRGB ARGB in the high 32 bits) and for calling a
// click handler of either function type the code passes.
package unnamed;

public final class Colors {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 0x10L;

    private Colors() {
    }

    /** Color(argb). */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.toArgb for an sRGB color. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean specified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    static void call(Object handler) {
        ((kotlin.jvm.functions.Function0<?>) handler).invoke();
    }
}
