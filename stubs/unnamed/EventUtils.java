// Stands in for Compose runtime top-level functions under the name some callers use:
// updateChangedFlags (same as fv.k0).
package unnamed;

public final class EventUtils {
    private EventUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return fv.k0(flags);
    }
}
