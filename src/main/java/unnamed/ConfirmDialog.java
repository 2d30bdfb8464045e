package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** AppDialogHelper's dialog under the name the account page builds it with. */
public final class ConfirmDialog extends AppDialogHelper {
    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setPositive(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }
}
