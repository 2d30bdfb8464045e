/*
 * Copies each new animator duration scale that Android reports into the config of the given
 * AnimatorHost.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimatorHost host;

    public DurationScaleListener(AnimatorHost host) {
        this.host = host;
    }

    @Override  // android.animation.ValueAnimator$DurationScaleChangeListener
    public final void onChanged(float scale) {
        // No check is made, so a scale of 0 is stored as it is.
        this.host.config.durationScale = scale;
    }
}
