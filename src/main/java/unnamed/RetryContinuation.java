package unnamed;

import org.json.JSONException;

public final class RetryContinuation extends ThrowingContinuation {
    public hp state;
    public long delay;
    public Object value;
    public int label;
    public final ApiClient apiClient;

    public RetryContinuation(ApiClient apiClient, ThrowingContinuation continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object r(Object obj) throws JSONException {
        this.value = obj;
        // Setting the sign bit marks this as a resume, so fetchUpdate continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchUpdate(null, null, 0L, this);
    }
}
