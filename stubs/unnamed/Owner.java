// Stands in for a library owner whose host exposes a current state (ActionRunnable case 8).
package unnamed;

public class Owner {
    public Host host;

    /** The owner's host: its current state. */
    public static class Host {
        public StateCell current;
    }
}
