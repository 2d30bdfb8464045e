// Stand-in for AppCompat's ActionBarContainer as the callers reach it through ToolbarController:
// its elevation and primary background go to the window's action bar.
package unnamed;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ToolbarContainer extends View {
    public final ActionBar actionBar;

    public ToolbarContainer(Context context, ActionBar actionBar) {
        super(context);
        this.actionBar = actionBar;
    }

    @Override
    public final void setElevation(float elevation) {
        super.setElevation(elevation);
        actionBar.setElevation(elevation);
    }

    public final void setPrimaryBackground(Drawable drawable) {
        setBackground(drawable);
        actionBar.setBackgroundDrawable(drawable);
    }
}
