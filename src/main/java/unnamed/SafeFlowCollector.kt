/*
 * Collects `upstream` into the given collector and then runs `action`, passing it the completion
 * cause. If collection throws, `action` runs through `runCompletion` with a `ThrowingCollector`
 * and the cause, and the cause is rethrown afterwards. On success, `action` gets a
 * `CheckedCollector` built from the collector and the call context together with a null cause, and
 * that collector is released at the end. Labels 1, 2 and 3 mark suspension in the upstream
 * collect, in the failure action and in the success action.
 */
package unnamed

/** Collects [upstream] and afterwards runs [action] with the completion cause, also when collection failed. */
class SafeFlowCollector(
    @JvmField val upstream: UpstreamFlow,
    @JvmField val action: CompletionAction,
) : FlowLike {
    override fun collect(collector: FlowCollectorLike?, continuation: CoroutineContinuation?): Any? {
        var target = collector
        var owner = this
        val cont: CompletionContinuation
        // A `CompletionContinuation` with the sign bit set in `label` is being resumed, so the bit
        // is cleared and the frame reused; otherwise a new frame wraps the caller.
        if (continuation is CompletionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            cont = continuation
        } else {
            cont = CompletionContinuation(this, continuation)
        }
        val outcome = cont.result
        val step = cont.label
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val checked: CheckedCollector
        // Step 3 resumes the success action; the checked collector is released whether that action
        // failed or completed.
        if (step == 3) {
            checked = cont.savedState as CheckedCollector
            try {
                CoroutineUtils.throwOnFailure(outcome)
            } catch (e: Throwable) {
                checked.release()
                throw e
            }
        } else {
            var failure: Throwable? = null
            if (step != 0) {
                if (step != 1) {
                    // When the failure action finishes, the original cause is rethrown; if the
                    // action itself failed, `throwOnFailure` throws that error instead.
                    if (step == 2) {
                        val cause = cont.savedState as Throwable
                        CoroutineUtils.throwOnFailure(outcome)
                        throw cause
                    }
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                target = cont.savedCollector
                // The owner and collector saved before the upstream call are restored, because the
                // resumed frame has no other copy of them.
                owner = cont.savedState as SafeFlowCollector
                try {
                    CoroutineUtils.throwOnFailure(outcome)
                } catch (e1: Throwable) {
                    // The upstream failure is kept rather than thrown, so that the action still
                    // runs with it as the cause.
                    failure = e1
                }
            } else {
                CoroutineUtils.throwOnFailure(outcome)
                try {
                    val source = this.upstream
                    // Saved before the call that may suspend, so step 1 can recover them on
                    // resumption.
                    cont.savedState = this
                    cont.savedCollector = target
                    cont.label = 1
                    if (source.collect(target, cont) === suspended) {
                        return suspended
                    }
                } catch (e1: Throwable) {
                    failure = e1
                }
            }
            if (failure != null) {
                // Upstream failed: run the action with the cause, then rethrow it.
                val throwing = ThrowingCollector(failure)
                val completion = owner.action
                cont.savedState = failure
                cont.savedCollector = null
                cont.label = 2
                // If the completion finishes without suspending, the cause is rethrown here;
                // otherwise step 2 rethrows it on resume.
                if (CoroutineHelpers.runCompletion(throwing, completion, failure, cont) !== suspended) {
                    throw failure
                }
                return suspended
            }
            checked = CheckedCollector(target, cont.callContext)
            val actionResult = try {
                val completion = owner.action
                cont.savedState = checked
                cont.savedCollector = null
                cont.label = 3
                // A null cause tells the action that the upstream completed normally.
                completion.invoke(checked, null, cont)
            } catch (e: Throwable) {
                checked.release()
                throw e
            }
            if (actionResult === suspended) {
                return suspended
            }
        }
        // Reached both when the success action returns directly and when it resumes at step 3, so
        // the collector is released on both paths.
        checked.release()
        return Unit
    }
}
