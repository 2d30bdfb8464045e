// Stands in for kotlinx.coroutines' DispatchedTask: run resumes the delegate's caller frame with the
// taken state (a FailedResult as its failure).
package unnamed;

public abstract class DispatchTask implements Runnable {
    public int resumeMode;

    public DispatchTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Resumable getDelegate();

    public abstract Object takeState();

    public void handleException(Throwable e) {
        throw ThrowingContinuation.<RuntimeException>rethrow(e);
    }

    @Override
    public void run() {
        Object state = takeState();
        Resumable frame = (Resumable) ((StackFrame) getDelegate()).getCallerFrame();
        frame.resumeWith(state instanceof FailedResult ? kotlin.ResultKt.createFailure(((FailedResult) state).cause) : state);
    }
}
