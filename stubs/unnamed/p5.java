// Stands in for Compose UI's AndroidComposeView (the owner view group) under its renamed name.
package unnamed;

import android.content.Context;

public class p5 extends android.widget.FrameLayout {
    public p5(Context context) {
        super(context);
    }
}
