// Stand-in for AndroidX core's ViewPropertyAnimatorListener (renamed fz2): the start, end and
// cancel of a view's animation.
package unnamed;

import android.view.View;

public interface fz2 {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
