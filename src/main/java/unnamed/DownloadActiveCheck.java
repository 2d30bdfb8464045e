package unnamed;

/** isActive of a download's continuation, as AppFunctions.r asks it. */
public final class DownloadActiveCheck implements kl0 {
    public final ProgressContinuation continuation;

    public DownloadActiveCheck(ProgressContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object a() {
        return continuation.isActive();
    }
}
