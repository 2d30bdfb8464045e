/*
 * Forwards broadcasts by variant: 0 calls handle on a ReceiverTarget, and any other variant
 * watches battery-changed intents for a BatteryMonitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ProxyReceiver extends BroadcastReceiver {
    public final int variant;
    public final Object target;

    public ProxyReceiver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch(this.variant) {
            case 0: {
                ((ReceiverTarget)target).handle();
                return;
            }
            default: {
                String action = intent.getAction();
                // Other actions are ignored.
                if("android.intent.action.BATTERY_CHANGED".equals(action)) {
                    // A missing plugged extra defaults to -1, so it counts as unplugged, just like
                    // 0.
                    boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                    ((BatteryMonitor)target).handler.post(new BatteryRunnable(2, this, unplugged));
                }
                return;
            }
        }
    }
}
