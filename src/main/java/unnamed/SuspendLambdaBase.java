/*
 * Adds nothing to SuspendLambda; its constructor passes arity and completion straight on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under another name. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
