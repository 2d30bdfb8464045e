/*
 * Keeps the locals of a suspending call in L$0 to L$4 and F$0 while it is suspended. The r method
 * stores the resumed result, sets the sign bit of label and calls s90.d again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ThrowingContinuation {
    public zl0 L$0;
    public sh2 L$1;
    public DownloadProgress L$2;
    public lr L$3;
    public dt1 L$4;
    public float F$0;
    public int label;
    public Object result;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return s90.d(null, 0L, null, this);
    }

    public FlowContinuation(Continuation completion) {
        super(completion);
    }
}
