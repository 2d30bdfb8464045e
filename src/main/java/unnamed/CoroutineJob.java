/*
 * Interface for a job that can be started, cancelled, joined and queried for being active; callers
 * attach cancel and completion handlers and get Registration handles back, and attach children
 * through subscribe.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends JobContextElement {
    CancellationException getCancellationException();

    boolean start();

    Registration invokeOnCancel(CancelHandler cancelHandler);

    void cancel(CancellationException cause);

    ChildLink subscribe(JobChild child);

    boolean isActive();

    Object join(Continuation3 frame);

    Registration invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);
}
