// Stand-in for AppCompat's ActionBar, over the window's framework action bar.
package unnamed;

import android.app.ActionBar;
import android.content.Context;

/**
 * Unlike AppCompat's abstract ActionBar, this final class only forwards its calls to the framework
 * bar.
 */
public final class ToolbarController {
    public final ActionBar actionBar;
    public final ToolbarContainer container;

    public ToolbarController(Context context, ActionBar actionBar) {
        this.actionBar = actionBar;
        this.container = new ToolbarContainer(context, actionBar);
    }

    public final void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public final CharSequence getSubtitle() {
        return actionBar.getSubtitle();
    }

    public final void setSubtitle(CharSequence subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    public final void setBackVisible(boolean visible) {
        actionBar.setDisplayHomeAsUpEnabled(visible);
    }
}
