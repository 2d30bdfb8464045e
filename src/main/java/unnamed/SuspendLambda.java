package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda: a suspend lambda that is its own continuation. create makes a fresh
 * instance bound to a completion (and receiver); invokeSuspend runs its state machine.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    // The stdlib declares invokeSuspend with a Result parameter; this overload lets Kotlin
    // subclasses see it as implemented, while the JVM calls invokeSuspend(Object) above.
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        return invokeSuspend((Object) result);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // kotlinx.coroutines starts a lambda through create(receiver, completion).
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
