// Stands in for Compose foundation's process-text menu entries (dispatch), of which this stand-in
// adds none.
package unnamed;

public final class EventUtils {
    private EventUtils() {
    }

    public static void dispatch(TextContextMenuBuilder builder, android.content.Context context, boolean editable, CharSequence text, long range) {
    }
}
