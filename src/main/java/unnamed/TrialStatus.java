/*
 * Holds one trial status response as fields fixed in the constructor.
 */
package unnamed;

/** GET /api/v1/me/trial: trial end, device limit and count, expiry, revocation state. */
public final class TrialStatus {
    public final String expiresAt;
    /**
     * maxDevices is a boxed Integer and may be null, unlike deviceCount, which is a plain int.
     */
    public final Integer maxDevices;
    public final int deviceCount;
    public final boolean expired;
    /**
     * Kept as the raw text of the response; no values are checked here.
     */
    public final String revocationStatus;

    public TrialStatus(String expiresAt, Integer maxDevices, int deviceCount, boolean expired, String revocationStatus) {
        this.expiresAt = expiresAt;
        this.maxDevices = maxDevices;
        this.deviceCount = deviceCount;
        this.expired = expired;
        this.revocationStatus = revocationStatus;
    }
}
