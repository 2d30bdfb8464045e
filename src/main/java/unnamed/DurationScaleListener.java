package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimatorHost this$0;

    public DurationScaleListener(AnimatorHost host) {
        this.this$0 = host;
    }

    @Override  // android.animation.ValueAnimator$DurationScaleChangeListener
    public final void onChanged(float scale) {
        this.this$0.config.durationScale = scale;
    }
}
