// Stands in for a library tracker of a viewport and a frame (ActionRunnable case 8); neither is read here.
package unnamed;

public class Tracker {
    public Tracker(Viewport viewport, FrameState frame) {
    }
}
