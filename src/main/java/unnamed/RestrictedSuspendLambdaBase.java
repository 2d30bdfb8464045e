package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's RestrictedSuspendLambda (the block of a sequence builder), arity 2. */
public abstract class RestrictedSuspendLambdaBase extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public RestrictedSuspendLambdaBase(Continuation completion) {
        super(2, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    // See SuspendLambda: lets Kotlin subclasses see the stdlib's invokeSuspend(Result) as implemented.
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        return invokeSuspend((Object) result);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
