// Stands in for Compose foundation's CursorHandle under its renamed name. Text handles are not
// drawn by the stand-in, so it emits nothing.
package unnamed;

public final class s6 {
    private s6() {
    }

    public static void a(el1 offsetProvider, ue1 modifier, long minTouchTargetSize, rm0 composer, int changed) {
    }
}
