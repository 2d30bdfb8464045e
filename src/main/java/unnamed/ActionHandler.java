/*
 * Copies a clicked TextView's text to the clipboard as plain text and confirms with a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.z94e.instantlink.R;

/** Kind 2: a click on a text field copies its text, as the public key field does. */
public final class ActionHandler implements View.OnClickListener {
    public final int type;

    public ActionHandler(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a TextView, or this cast throws.
        CharSequence text = ((TextView) view).getText();
        // Null or empty text returns before the clipboard is touched, so no toast appears.
        if (text == null || text.length() == 0) return;
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}
