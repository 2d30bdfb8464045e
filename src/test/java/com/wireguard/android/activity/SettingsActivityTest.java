/*
 * Opens the settings activity and follows the command-line tools row: its summary settles to the
 * install offer, and a click on a device without root ends in the failure text while the row stays
 * enabled.
 */
package com.wireguard.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static String summaryOnceSettled(SettingsActivity activity, String unlike) throws InterruptedException {
        TextView summary = activity.findViewById(android.R.id.text2);
        // Polls at most 500 times, 10 ms apart with the main looper drained each time, while the
        // summary still equals unlike; after about five seconds it returns whatever is shown and
        // the assertion then fails.
        for (int i = 0; i < 500 && summary.getText().toString().equals(unlike); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return summary.getText().toString();
    }

    @Test
    public void toolsCheckOnADeviceWithoutRootOffersTheInstallWhichFails() throws Exception {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("设置", activity.getTitle());
        assertEquals("命令行工具", ((TextView) activity.findViewById(android.R.id.text1)).getText().toString());
        View row = (View) activity.findViewById(android.R.id.text1).getParent();
        assertEquals("安装可选的命令行工具，供脚本使用", summaryOnceSettled(activity, ""));
        assertTrue(row.isEnabled());

        row.performClick();
        assertEquals("无法安装命令行工具，请确认设备已获取 root 权限", summaryOnceSettled(activity, "正在安装命令行工具…"));
        assertTrue(row.isEnabled());
    }
}
