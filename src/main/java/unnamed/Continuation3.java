package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl, the frame of a suspend function: a subclass keeps its label and
 * locals and re-enters the function from invokeSuspend when it is resumed.
 */
public abstract class Continuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    // The stdlib declares invokeSuspend with a Result parameter; this overload lets Kotlin
    // subclasses see it as implemented, while the JVM calls invokeSuspend(Object) above.
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        return invokeSuspend((Object) result);
    }
}
