package unnamed;

import kotlin.jvm.functions.Function0;

/** isActive of a download's continuation, as AppFunctions.r asks it. */
public final class DownloadActiveCheck implements Function0<Object> {
    public final ProgressContinuation continuation;

    public DownloadActiveCheck(ProgressContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke() {
        return continuation.isActive();
    }
}
