/*
 * Relays focus changes of editor views to a TunnelEditorFragment's onKeyFocusChange, passing the
 * view and the new focus. The type is fixed at construction, while the constructor leaves the
 * fragment field unset.
 */
package unnamed;

import android.view.View;

import com.wireguard.android.fragment.TunnelEditorFragment;

public final class TunnelEditorFocusListener implements View.OnFocusChangeListener {
    public final int type;

    public TunnelEditorFragment fragment;

    public TunnelEditorFocusListener(int type) {
        this.type = type;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every type forwards to onKeyFocusChange. fragment must be assigned before the first focus change.
        switch (this.type) {
            case 0:
                this.fragment.onKeyFocusChange(view, hasFocus);
                return;
            default:
                this.fragment.onKeyFocusChange(view, hasFocus);
                return;
        }
    }
}
