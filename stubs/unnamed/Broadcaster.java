// Stands in for a library holder of update listeners (ActionRunnable case 6).
package unnamed;

public class Broadcaster {
    public final Listeners listeners = new Listeners();

    /** The listener list; nothing sends an update, so it keeps none. */
    public static final class Listeners {
        public void register(UpdateListener listener) {
        }
    }
}
