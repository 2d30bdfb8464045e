package unnamed;

import org.json.JSONException;

public final class SuspendingCall extends ThrowingContinuation {
    public Object result;
    public final ApiClient client;
    public ApiClient callResult;
    public int label;

    public SuspendingCall(ApiClient apiClient, ThrowingContinuation continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object r(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit of label is the coroutine marker for a resumed continuation. registerDevice
        // is then re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.client.registerDevice(null, null, null, this);
    }
}
