// Stand-in for the layout params MainActivity gives its bottom bar (a CoordinatorLayout/
// FrameLayout child): the given width, wrapped height and a gravity field.
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class GravityLayoutParams extends FrameLayout.LayoutParams {
    public GravityLayoutParams(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
