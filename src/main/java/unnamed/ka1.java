package unnamed;

import android.os.SystemClock;

/** The clock of one of CacheManager's caches: SystemClock.elapsedRealtime(). */
public final class ka1 implements kl0 {
    public static final ka1 n = new ka1();

    @Override
    public Object a() {
        return SystemClock.elapsedRealtime();
    }
}
