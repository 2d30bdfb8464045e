/*
 * Pairs a suspended frame with the dispatcher it must resume on. resumeWith turns a failure into a
 * FailedResult, then either parks the state in resumeValue and submits this object to the
 * dispatcher, or resumes the frame directly on the current thread. In the direct case the thread
 * context is switched to the frame's for the call, and the current event loop tracks the call
 * through its use count. takeState returns the parked value and resets the field to UNDEFINED, so
 * each value is read once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchTask implements StackFrame, Resumable {

    /**
     * Gives atomic access to the volatile field below. The name string must match that field
     * exactly, or newUpdater throws when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    private volatile Object _reusableCancellableContinuation$volatile;

    public final Dispatcher context;

    public final ResumableFrame continuation;

    public Object resumeValue;

    /**
     * Computed once in the constructor from the frame's context, then passed on every direct
     * resume to switch the thread context.
     */
    public final Object countOrNull;

    public DispatchedContinuation(Dispatcher dispatcher, ResumableFrame continuation) {
        super(-1);
        this.context = dispatcher;
        this.continuation = continuation;
        this.resumeValue = DispatchSupport.UNDEFINED;
        this.countOrNull = MathUtils.countThreadContext(continuation.getContext());
    }

    @Override
    public final Resumable getDelegate() {
        return this;
    }

    @Override
    public final StackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = ResultUtils.exceptionOrNull(obj);
        Object state = exception == null ? obj : new FailedResult(exception, false);
        ResumableFrame continuation = this.continuation;
        ExecutionContext context = continuation.getContext();
        Dispatcher dispatcher = this.context;
        // Dispatch path: the state is stored with resume mode 0 and this object is submitted as
        // the task, so takeState can hand the state over when the task runs.
        if (DispatchSupport.isDispatchNeeded(dispatcher, context)) {
            this.resumeValue = state;
            this.resumeMode = 0;
            DispatchSupport.dispatch(dispatcher, continuation.getContext(), this);
            return;
        }
        LoopRunner eventLoop = EventLoops.current();
        // When the loop's use count is at or above 1L << 32, the continuation is handed to that
        // loop through dispatchUnconfined instead of being resumed on this stack.
        if (eventLoop.useCount >= 4294967296L) {
            this.resumeValue = state;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // Direct path: the use count is raised here and lowered on every exit, including when
        // handleException itself throws.
        eventLoop.incrementUseCount(true);
        try {
            ExecutionContext context2 = continuation.getContext();
            Object previousContext = MathUtils.updateThreadContext(context2, this.countOrNull);
            try {
                // The frame receives the original obj, not the wrapped state built above.
                continuation.resumeWith(obj);
            } finally {
                MathUtils.restoreThreadContext(context2, previousContext);
            }
            // Drains events queued on this loop while the frame ran before the use count is
            // lowered.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th) {
            try {
                handleException(th);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.resumeValue;
        this.resumeValue = DispatchSupport.UNDEFINED;
        return obj;
    }

    @Override
    public final String toString() {
         var sb = new StringBuilder();
        sb.append("DispatchedContinuation[");
        sb.append(this.context);
        sb.append(", ");
        sb.append(ListUtils.describe(this.continuation));
        sb.append(']');
        return sb.toString();
    }
}
