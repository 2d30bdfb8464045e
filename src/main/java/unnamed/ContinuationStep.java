package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under another name. */
public abstract class ContinuationStep extends Continuation3 {
    public ContinuationStep(Continuation completion) {
        super(completion);
    }
}
