// Stands in for a library observer built from an owner, a frame and a tracker (ActionRunnable case 8).
package unnamed;

public class StateObserver {
    public final Owner owner;
    public final FrameState frame;
    public final Tracker tracker;

    public StateObserver(Owner owner, FrameState frame, Tracker tracker) {
        this.owner = owner;
        this.frame = frame;
        this.tracker = tracker;
    }
}
