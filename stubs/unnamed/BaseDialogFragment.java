// Stand-in for AndroidX fragment's DialogFragment: a fragment whose view is shown in a Dialog
// of its style and theme while it is started.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Unlike DialogFragment, this builds a plain Dialog in onCreateView with no onCreateDialog to
 * override, and dismiss() only commits the removal; the dialog itself closes later, in
 * onDestroyView, rather than at once.
 */
public class BaseDialogFragment extends FragmentBase {
    public static final int STYLE_NO_TITLE = 1;

    public Dialog dialog;
    public int style;
    public int theme;
    public boolean dismissed;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = new Dialog(requireContext(), theme);
        if (style == STYLE_NO_TITLE) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setOnDismissListener(d -> dismiss());
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        dialog.setContentView(view);
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onStop() {
        dialog.hide();
    }

    @Override
    public void onDestroyView() {
        Dialog d = dialog;
        dialog = null;
        if (d != null) {
            d.setOnDismissListener(null);
            d.dismiss();
        }
    }

    public final void show(FragmentManagerCompat manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public final void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (manager != null) {
            manager.beginTransaction().remove(this).commit();
        }
    }
}
