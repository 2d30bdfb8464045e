/*
 * Holds the fields of one release as final values, set once by the constructor.
 */
package unnamed;

/** A newer release from GET /api/v1/client/release. */
public final class UpdateInfo {
    public final long versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String sha256;
    public final String releaseNotes;

    /**
     * Stores each argument as given, with no checks, so any of the strings may be null.
     */
    public UpdateInfo(long versionCode, String versionName, String downloadUrl, String sha256, String releaseNotes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.releaseNotes = releaseNotes;
    }
}
