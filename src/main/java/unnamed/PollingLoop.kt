/*
 * Runs a refresh of `target` as a two-argument suspend lambda, with the behaviour chosen by
 * `mode`. Mode 0 loops: it checks `pollingActive`, refreshes, waits 1000 ms and repeats, returning
 * `Unit` once the flag is found clear. In mode 0, label 1 marks a suspension in the refresh and
 * label 2 a suspension in the delay. Any other mode performs one refresh under label 1. `create`
 * copies the target, and the mode is normalised to 0 or 1.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM override of the stdlib invokeSuspend(Result)
package unnamed

/** Mode 0 refreshes [target] once a second while its polling flag is set; any other mode refreshes it once. */
class PollingLoop(
    @JvmField val target: RefreshTarget,
    continuation: CoroutineContinuation?,
    @JvmField val mode: Int,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Both branches create a fresh instance and start it with `Unit`; they differ only in the mode
     * that the copy carries.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val currentMode = this.mode
        val done = Unit
        val scope = o as CoroutineScopeRef?
        val continuation = o1 as CoroutineContinuation?
        return when (currentMode) {
            0 -> (create(continuation, scope) as PollingLoop).invokeSuspend(done)
            else -> (create(continuation, scope) as PollingLoop).invokeSuspend(done)
        }
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val currentMode = this.mode
        val refreshTarget = this.target
        return when (currentMode) {
            0 -> PollingLoop(refreshTarget, continuation, 0)
            else -> PollingLoop(refreshTarget, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentMode = this.mode
        var done: Any? = Unit
        val refreshTarget = this.target
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (currentMode) {
            0 -> {
                val step = this.label
                if (step != 0) {
                    // A resume after the refresh still owes the one-second delay before the flag
                    // is checked again, so the delay is issued here before the loop is entered.
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        this.label = 2
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (step != 2) {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                }
                do {
                    // The flag is read before every refresh, including the first, so clearing it
                    // stops the loop at the next check rather than during a delay.
                    if (!refreshTarget.pollingActive) {
                        return done
                    }
                    // The label is set before each call that may suspend, so the resumption knows
                    // whether it returned from the refresh (1) or from the delay (2).
                    this.label = 1
                    if (RefreshTarget.refresh(refreshTarget, this) === suspended) {
                        break
                    }
                    this.label = 2
                } while (Delays.delay(1000L, this) !== suspended)
                // The loop is left this way only after the refresh or the delay returned the
                // suspended marker.
                done = suspended
                return done
            }
            else -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    this.label = 1
                    // A refresh that completes without suspending leaves `done` as `Unit`, so the
                    // one-shot mode returns at once.
                    if (RefreshTarget.refresh(refreshTarget, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
