// Stands in for Compose UI for Android's AbstractComposeView under its renamed name: the base of
// ComposeContainerView.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class cw extends FrameLayout {
    public cw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
