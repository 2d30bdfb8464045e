package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual as d; the Compose members of this class join it beside d. */
public final class lu0 {
    private lu0() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose foundation's BorderStroke(width, color). */
    public static BorderStroke b(float width, long color) {
        return new BorderStroke(width, color);
    }
}
