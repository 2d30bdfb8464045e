package unnamed;

import android.view.View;

import com.wireguard.android.fragment.TunnelEditorFragment;

/** Editor clicks sent to the fragment: 0 the applications button, 1 the private key field. */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public TunnelEditorFragment fragment;

    public ClickHandler(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            fragment.onRequestSetExcludedIncludedApplications(view);
        } else {
            fragment.onKeyClick(view);
        }
    }
}
