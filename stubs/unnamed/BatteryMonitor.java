// Stands in for zxing-android-embedded's InactivityTimer: it keeps whether the device runs on
// battery, as its power receiver reports it on the handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class BatteryMonitor {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean onBattery;
}
