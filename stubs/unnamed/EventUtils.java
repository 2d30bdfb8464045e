// Stands in for Compose runtime top-level functions under the name some callers use:
// updateChangedFlags (same as fv.k0); dispatch = Compose foundation's process-text menu entries, of
// which this stand-in adds none.
package unnamed;

public final class EventUtils {
    private EventUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return fv.k0(flags);
    }

    public static void dispatch(TextContextMenuBuilder builder, android.content.Context context, boolean editable, CharSequence text, long range) {
    }
}
