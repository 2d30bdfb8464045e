// Stands in for a library holder of update listeners (ActionRunnable case 6).
package unnamed;

public class Broadcaster {
    public final Listeners listeners = new Listeners();

    /** The listener list. */
    public static final class Listeners {
        public final java.util.ArrayList<UpdateListener> items = new java.util.ArrayList<>();

        public void register(UpdateListener listener) {
            items.add(listener);
        }
    }
}
