// Stands in for a library observer built from an owner, a frame and a tracker (ActionRunnable case 8); none is read here.
package unnamed;

public class StateObserver {
    public StateObserver(Owner owner, FrameState frame, Tracker tracker) {
    }
}
