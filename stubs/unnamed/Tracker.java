// Stands in for a library tracker of a viewport and a frame (ActionRunnable case 8).
package unnamed;

public class Tracker {
    public final Viewport viewport;
    public final FrameState frame;

    public Tracker(Viewport viewport, FrameState frame) {
        this.viewport = viewport;
        this.frame = frame;
    }
}
