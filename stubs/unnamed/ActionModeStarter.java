// Stand-in for AppCompat's floating action mode starter: a is the view that starts
// the mode, h the mode it started.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeStarter {
    public final View a;
    public ActionMode h;

    public ActionModeStarter(View a) {
        this.a = a;
    }
}
