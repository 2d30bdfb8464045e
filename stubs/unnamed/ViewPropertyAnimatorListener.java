// Stand-in for AndroidX core's ViewPropertyAnimatorListener: the start, end and
// cancel of a view's animation.
package unnamed;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
