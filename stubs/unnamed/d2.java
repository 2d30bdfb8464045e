// Stand-in for AndroidX core's ViewPropertyAnimatorCompat listener adapter (renamed d2): passes a
// framework animator's events to an fz2 with the animated view.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class d2 extends AnimatorListenerAdapter {
    public final fz2 listener;
    public final View view;

    public d2(fz2 listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(view);
    }
}
