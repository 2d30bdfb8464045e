/*
 * Dispatches clicks by kind, and only kind 2 acts: it opens a confirmation dialog for a device
 * row, whose confirm button hands the device to ManagedDevicesClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wireguard.android.activity.ManagedDevicesActivity;
import kotlin.text.StringsKt;

/** Click handlers chosen by kind. Kind 2 is a device row's revoke button: it asks before revoking. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            ManagedDevicesActivity activity = (ManagedDevicesActivity) owner;
            Device device = (Device) item;
            new AlertDialog.Builder(activity)
                    .setTitle("撤销此设备？")
                    .setMessage(StringsKt.isBlank(device.name) ? device.id : device.name)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("撤销", new ManagedDevicesClickListener(activity, device))
                    .show();
        }
    }
}
