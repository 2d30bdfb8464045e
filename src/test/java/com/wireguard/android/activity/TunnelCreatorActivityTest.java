/*
 * Checks that the tunnel creator activity inflates its container and reaches RESUMED, and that it
 * finishes both through onNavigateUp and through onBackPressed.
 */
package com.wireguard.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import com.z94e.instantlink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TunnelCreatorActivityTest {
    @Test
    public void showsItsLayoutAndFinishesOnUpAndOnBack() {
        TunnelCreatorActivity up = Robolectric.setupActivity(TunnelCreatorActivity.class);
        assertNotNull(up.findViewById(R.id.tunnel_creator_container));
        assertEquals(Lifecycle.State.RESUMED, up.getLifecycle().getCurrentState());
        assertFalse(up.isFinishing());
        // onNavigateUp returns true when the up navigation was handled.
        assertTrue(up.onNavigateUp());
        assertTrue(up.isFinishing());

        // This second instance is built through a controller so the test can drive it through
        // pause, stop and destroy after back has finished it.
        ActivityController<TunnelCreatorActivity> back = Robolectric.buildActivity(TunnelCreatorActivity.class).setup();
        back.get().onBackPressed();
        assertTrue(back.get().isFinishing());
        back.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, back.get().getLifecycle().getCurrentState());
    }
}
