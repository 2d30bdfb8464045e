/*
 * Checks that the login activity, started under Robolectric, shows its expected action bar title
 * and an up arrow, and that pressing that arrow finishes the activity.
 */
package com.wireguard.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ManagedAddActivityTest {
    @Test
    public void titledWithBackArrowAndTheArrowFinishes() {
        ManagedAddActivity activity = Robolectric.setupActivity(ManagedAddActivity.class);
        ActionBar bar = activity.getActionBar();
        assertEquals("恢复自动登录", bar.getTitle());
        // Masking with DISPLAY_HOME_AS_UP gives non-zero only when the up-arrow flag is set,
        // whatever other display options are on.
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
