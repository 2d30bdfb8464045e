package unnamed;

import android.os.SystemClock;

/** The clock of one of CacheManager's caches: SystemClock.elapsedRealtime(). */
public final class fa1 implements kl0 {
    public static final fa1 n = new fa1();

    @Override
    public Object a() {
        return SystemClock.elapsedRealtime();
    }
}
