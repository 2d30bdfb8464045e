/*
 * Exposes SystemClock.elapsedRealtime() through the shared INSTANCE as a Function0. Each invoke
 * reads the clock anew and returns the milliseconds since boot, deep sleep included, boxed as a
 * Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends FunctionRef implements Function0<Object> {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
