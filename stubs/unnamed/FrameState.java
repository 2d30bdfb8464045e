// Stands in for a library frame value (ActionRunnable case 8; unidentified).
package unnamed;

public class FrameState {
}
