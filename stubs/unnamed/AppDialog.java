// Stands in for AndroidX activity's ComponentDialog: the dialog that hosts Compose content.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
