// Stands in for Compose UI's AndroidComposeView (the owner view group).
package unnamed;

import android.content.Context;

public class AndroidComposeView extends android.widget.FrameLayout {
    public AndroidComposeView(Context context) {
        super(context);
    }
}
