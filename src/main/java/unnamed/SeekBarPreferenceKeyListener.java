package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;

    public SeekBarPreferenceKeyListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SeekBarPreference seekBarPreference = this.preference;
        // Only key down is handled. Other actions return false, so they are not consumed.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // DPAD left and right pass through unless the preference is adjustable.
        if ((i == KeyEvent.KEYCODE_DPAD_LEFT || i == KeyEvent.KEYCODE_DPAD_RIGHT) && !seekBarPreference.adjustable) {
            return false;
        }
        // DPAD center and Enter are never forwarded to the SeekBar view.
        if (i != KeyEvent.KEYCODE_DPAD_CENTER && i != KeyEvent.KEYCODE_ENTER) {
            View view2 = seekBarPreference.seekBar;
            if (view2 != null) {
                return view2.onKeyDown(i, keyEvent);
            }
            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
            return false;
        }
        return false;
    }
}
