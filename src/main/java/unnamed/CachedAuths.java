package unnamed;

import java.time.Instant;

/** Reads a cached trial status against the clock. */
public final class CachedAuths {
    private CachedAuths() {
    }

    /** The cached status, marked expired once its end time has passed by now. */
    public static CachedAuth fromCached(CachedAuth cached, long now) {
        TrialStatus s = cached.status;
        if (s.expired || s.expiresAt == null || Instant.parse(s.expiresAt).toEpochMilli() > now) {
            return cached;
        }
        return new CachedAuth(new TrialStatus(s.expiresAt, s.maxDevices, s.deviceCount, true, s.revocationStatus), cached.readAt);
    }

    /** Whole days left before the trial ends at now, 0 once it has ended; null without an end time. */
    public static Integer daysLeft(CachedAuth cached, long now) {
        TrialStatus s = cached.status;
        if (s.expired) return 0;
        if (s.expiresAt == null) return null;
        return (int) (Math.max(0L, Instant.parse(s.expiresAt).toEpochMilli() - now) / 86400000L);
    }
}
