// Stands in for an unidentified library frame-time interpolator (what IdentityInterpolator extends).
package unnamed;

public abstract class FrameInterpolator {
    public FrameInterpolator(FrameMapping first, FrameMapping second, int flags) {
    }

    public abstract long interpolate(long frameNanos);
}
