// Stands in for zxing-android-embedded's posted battery update: it hands the receiver's
// on-battery flag to its BatteryMonitor.
package unnamed;

public final class BatteryRunnable implements Runnable {
    public final ProxyReceiver receiver;
    public final boolean onBattery;

    public BatteryRunnable(int kind, ProxyReceiver receiver, boolean onBattery) {
        this.receiver = receiver;
        this.onBattery = onBattery;
    }

    @Override
    public void run() {
        ((BatteryMonitor) receiver.target).onBattery = onBattery;
    }
}
