// Stands in for Compose foundation's Modifier.magnifier: the stand-in UI draws no magnifier, so the
// modifier it gives is the empty one.
package unnamed;

import android.os.Build;

public final class MagnifierSupport {
    private MagnifierSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static ue1 createMagnifier(MagnifierSource sourceCenter, MagnifierAction onSizeChanged, MagnifierSize kind) {
        return re1.a;
    }
}
