package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** kind 3: the download progress (bytes copied, expected length) kept as a whole percent in DownloadProgress and
 * reported to the download's listener on each change. */
public final class CancellationCallback implements Function2<Long, Long, Unit> {
    public final int kind;
    public final Object target;

    public CancellationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Long copied, Long length) {
        DownloadProgress progress = (DownloadProgress) target;
        int percent = length > 0 ? (int) (copied * 100 / length) : -1;
        if (percent != progress.lastPercent) {
            progress.lastPercent = percent;
            progress.continuation.onProgress.invoke(percent);
        }
        return Unit.INSTANCE;
    }
}
