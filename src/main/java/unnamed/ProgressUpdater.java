/*
 * Kotlin suspend lambda that either triggers navigation or hides and resets the progress,
 * depending on how far the progress has gone. invoke builds a fresh copy bound to the given
 * continuation and runs its body at once. The copies share the captured states, while each run has
 * its own continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ProgressUpdater extends SuspendBlock implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ValueState visibleState;
    public final float threshold;
    public final ProgressValue progressState;
    public final PageNavigator onComplete;
    public final UnitConverter resolver;

    /**
     * The 3 passed to the superclass is the lambda's arity, matching the three invoke arguments.
     */
    public ProgressUpdater(UnitConverter resolver, PageNavigator onComplete, ProgressValue progressState, float f, ValueState visibleState, Continuation continuation) {
        super(3, continuation);
        this.resolver = resolver;
        this.onComplete = onComplete;
        this.progressState = progressState;
        this.threshold = f;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        float f = this.threshold;
        ValueState state = this.visibleState;
        ProgressUpdater updater = new ProgressUpdater(this.resolver, this.onComplete, this.progressState, f, state, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs to the end synchronously here, and invoke returns Unit whatever it
        // produced.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        ProgressValue progress = this.progressState;
        // Complete only once the progress passes a quarter of the threshold
        if (progress.getFloat() > this.resolver.dpToPx(this.threshold) * 0.25f) {
            // If dpToPx turns the threshold into 200, the cutoff is 50: progress 60 navigates,
            // while 50 or 40 sets the visible state to false and the progress back to 0, since the
            // test is strictly greater.
            this.onComplete.navigate();
        } else {
            ValueState state = this.visibleState;
            state.setValue(Boolean.FALSE);
            progress.setFloat(0.0f);
        }
        return Unit.INSTANCE;
    }
}
