package unnamed;

import android.os.SystemClock;

/** The clock of one of CacheManager's caches: SystemClock.elapsedRealtime(). */
public final class ja1 implements kl0 {
    public static final ja1 n = new ja1();

    @Override
    public Object a() {
        return SystemClock.elapsedRealtime();
    }
}
