// Stands in for an unidentified library frame-time interpolator (what IdentityInterpolator extends).
package unnamed;

public abstract class FrameInterpolator {
    public final FrameMapping first;
    public final FrameMapping second;
    public final int flags;

    public FrameInterpolator(FrameMapping first, FrameMapping second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public abstract long interpolate(long frameNanos);
}
