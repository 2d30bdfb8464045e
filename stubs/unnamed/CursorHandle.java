// Stands in for Compose foundation's CursorHandle. Text handles are not
// drawn by the stand-in, so it emits nothing.
package unnamed;

public final class CursorHandle {
    private CursorHandle() {
    }

    public static void a(OffsetProvider offsetProvider, ue1 modifier, long minTouchTargetSize, rm0 composer, int changed) {
    }
}
