// Stand-in for AppCompat's floating action mode starter (renamed q9): a is the view that starts
// the mode, h the mode it started.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class q9 {
    public final View a;
    public ActionMode h;

    public q9(View a) {
        this.a = a;
    }
}
