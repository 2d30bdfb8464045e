/*
 * Inflates the connection status layout into its binding and checks the trial banner against the
 * number of days left: hidden at 4, shown at 3 with both day texts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.z94e.instantlink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionStatusBindingTest {
    @Test
    public void trialBannerShowsFromThreeDaysLeft() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConnectionStatusBinding binding = new ConnectionStatusBinding(
                LayoutInflater.from(activity).inflate(R.layout.connection_status, null, false));
        binding.setVariable(31, 4);
        // executePendingBindings applies the variable at once, so the views can be read right
        // after.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.trialBanner.getVisibility());
        assertEquals("未连接", binding.statusText.getText().toString());
        // With no connection data the status and received-bytes texts show their defaults.
        assertEquals("不可用", binding.rxBytesText.getText().toString());
        binding.setVariable(31, 3);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.trialBanner.getVisibility());
        assertEquals("试用剩余 3 天", binding.trialDaysText.getText().toString());
        assertEquals("剩余 3 天", binding.daysRemainingText.getText().toString());
    }
}
