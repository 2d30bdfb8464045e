/*
 * Checks SeekBarPreferenceKeyListener against a real SeekBar placed directly in a
 * SeekBarPreference's seekBar field. A right-arrow key-down is consumed and moves progress by one,
 * while the matching key-up and an Enter key-down are not consumed. Once adjustable is cleared,
 * the same arrow key-down is no longer consumed and the bar stays where it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarPreferenceKeyListenerTest {
    @Test
    public void arrowsMoveTheBarOnlyWhenAdjustableAndEnterIsNeverForwarded() {
        Context context = RuntimeEnvironment.getApplication();
        SeekBarPreference preference = new SeekBarPreference(context, null);
        SeekBar bar = new SeekBar(context);
        // Max 10 with progress 5 leaves room on both sides, so one right press is seen as 5
        // becoming 6.
        bar.setMax(10);
        bar.setProgress(5);
        preference.seekBar = bar;
        SeekBarPreferenceKeyListener listener = new SeekBarPreferenceKeyListener(preference);
        KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);

        assertTrue(listener.onKey(bar, KeyEvent.KEYCODE_DPAD_RIGHT, right));
        assertEquals(6, bar.getProgress());
        // Only key-down moves the bar; the up event returns false and progress stays at 6.
        assertFalse(listener.onKey(bar, KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertFalse(listener.onKey(bar, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));

        // The same key-down event is reused and only this flag changes, so the unchanged progress
        // of 6 is due to adjustable alone.
        preference.adjustable = false;
        assertFalse(listener.onKey(bar, KeyEvent.KEYCODE_DPAD_RIGHT, right));
        assertEquals(6, bar.getProgress());
    }
}
