// Stands in for the call of an unhandled-key listener (UnhandledKeyDispatcher's last listener): no
// listener type exists in the app, so p throws as that call would.
package unnamed;

public final class MissingListener {
    private MissingListener() {
    }

    public static void p() {
        throw new NullPointerException("Unhandled key listener has no implementation");
    }
}
