package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda with invokeSuspend named r and create named p. */
public abstract class nh2 extends SuspendLambda {
    public nh2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object r(Object result) throws Exception;

    public Continuation p(Continuation completion, Object value) {
        return super.create(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            throw kz.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p(completion, value);
    }
}
