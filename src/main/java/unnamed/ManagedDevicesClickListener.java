/*
 * Dialog click handler that asks ManagedDevicesActivity.load to run a TunnelCoroutine built for
 * the stored device.
 */
package unnamed;

import android.content.DialogInterface;

import com.wireguard.android.activity.ManagedDevicesActivity;

public final class ManagedDevicesClickListener implements DialogInterface.OnClickListener {
    public final ManagedDevicesActivity activity;
    public final Device device;

    public ManagedDevicesClickListener(ManagedDevicesActivity managedDevicesActivity, Device device) {
        this.activity = managedDevicesActivity;
        this.device = device;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are ignored, so every button wired to this listener
        // starts the same work.
        this.activity.load(new TunnelCoroutine(this.activity, this.device, null, 13));
    }
}
