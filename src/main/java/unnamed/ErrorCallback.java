package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function0;

/** Kind 1: the checkpoint of a running request; it throws once the waiting continuation is cancelled. */
@SuppressWarnings("rawtypes")
public final class ErrorCallback implements Function0<Object> {
    private final CancellableContinuation continuation;

    public ErrorCallback(int kind, CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke() {
        if (!continuation.isActive()) throw new CancellationException("request cancelled");
        return kotlin.Unit.INSTANCE;
    }
}
