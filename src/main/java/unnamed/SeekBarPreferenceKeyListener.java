package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceKeyListener implements View.OnKeyListener {
    public final SeekBarPreference this$0;

    public SeekBarPreferenceKeyListener(SeekBarPreference seekBarPreference) {
        this.this$0 = seekBarPreference;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SeekBarPreference seekBarPreference = this.this$0;
        // Only action 0 (key down) is handled. Other actions return false, so they are not
        // consumed.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        // DPAD left and right (21, 22) pass through unless U is true.
        if ((i == 21 || i == 22) && !seekBarPreference.U) {
            return false;
        }
        // DPAD center (23) and Enter (66) are never forwarded to the SeekBar view.
        if (i != 23 && i != 66) {
            View view2 = seekBarPreference.S;
            if (view2 != null) {
                return view2.onKeyDown(i, keyEvent);
            }
            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
            return false;
        }
        return false;
    }
}
