// Stands in for kotlinx.coroutines' CancellableContinuationImpl (resume mode, delegate) under its
// renamed name: a served one inside, with onCancel = invokeOnCancellation and resultOrSuspend =
// getResult.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CancellableCont implements Continuation<Object> {
    private final CancellableContinuationImpl impl;

    public CancellableCont(int resumeMode, Continuation delegate) {
        impl = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    public void onCancel(kotlin.jvm.functions.Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    public Object resultOrSuspend() {
        return impl.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }
}
