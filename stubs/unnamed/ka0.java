// Stands in for Compose UI's DrawChildContainer (a view group for view-backed layers).
package unnamed;

import android.content.Context;

public class ka0 extends android.widget.FrameLayout {
    public ka0(Context context) {
        super(context);
    }
}
