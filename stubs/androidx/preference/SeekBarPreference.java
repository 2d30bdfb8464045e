// Stand-in for AndroidX preference's SeekBarPreference as SeekBarPreferenceKeyListener reaches it:
// whether arrow keys adjust the bar, and the bar's view.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarPreference extends Preference {
    public boolean adjustable = true;
    public SeekBar seekBar;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
