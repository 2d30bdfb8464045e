package unnamed;

/**
 * The progress of one download: the last whole percent reported (-1 before the first), passed on
 * to the listener of the download's continuation when it changes.
 */
public final class DownloadProgress {
    public int lastPercent = -1;
    public final ProgressContinuation continuation;

    public DownloadProgress(ProgressContinuation continuation) {
        this.continuation = continuation;
    }
}
