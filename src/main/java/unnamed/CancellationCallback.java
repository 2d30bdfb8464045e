package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** kind 3: the download progress (bytes copied, expected length) kept as a whole percent in h02. */
public final class CancellationCallback implements Function2<Long, Long, Unit> {
    public final int kind;
    public final Object target;

    public CancellationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Long copied, Long length) {
        if (length > 0) {
            ((h02) target).a = (int) (copied * 100 / length);
        }
        return Unit.INSTANCE;
    }
}
