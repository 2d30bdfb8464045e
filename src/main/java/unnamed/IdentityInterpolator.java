/*
 * FrameInterpolator that hands its two mappings and its int to the superclass, and whose
 * interpolate returns every frame time unchanged.
 */
package unnamed;

public final class IdentityInterpolator extends FrameInterpolator {
    public IdentityInterpolator(FrameMapping map, FrameMapping map2, int i) {
        super(map, map2, i);
    }

    @Override
    public final long interpolate(long frameNanos) {
        return frameNanos;
    }
}
