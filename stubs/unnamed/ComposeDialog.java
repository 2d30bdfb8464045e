// Stands in for AndroidX activity's ComponentDialog under its renamed name (same as AppDialog): a
// dialog whose content view is a ComposeContainerView.
package unnamed;

import android.content.Context;

public final class ComposeDialog extends AppDialog {
    public ComposeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
