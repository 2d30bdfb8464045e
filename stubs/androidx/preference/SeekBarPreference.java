// Stand-in for AndroidX preference's SeekBarPreference as SeekBarPreferenceKeyListener reaches it:
// U is whether arrow keys adjust the bar, S the bar's view.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarPreference extends Preference {
    public boolean U = true;
    public SeekBar S;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
