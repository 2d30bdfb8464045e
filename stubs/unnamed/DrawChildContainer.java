// Stands in for Compose UI's DrawChildContainer (a view group for view-backed layers).
package unnamed;

import android.content.Context;

public class DrawChildContainer extends android.widget.FrameLayout {
    public DrawChildContainer(Context context) {
        super(context);
    }
}
