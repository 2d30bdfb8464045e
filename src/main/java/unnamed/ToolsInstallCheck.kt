/*
 * Runs a root tool task on `BackgroundDispatcher` through `withContext` and turns the integer it
 * returns into an installer state on `preference`. Mode 0 builds the task with argument 4 and
 * falls back to `INITIAL`; any other mode uses 5 and falls back to `FAILURE`. A failure in the
 * task, on resumption or in reading the result as a number sets the fallback state. Label 1 marks
 * a suspension inside `withContext`, and every path that does not suspend returns `Unit`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM override of the stdlib invokeSuspend(Result)
package unnamed

import com.wireguard.android.preference.ToolsInstallerPreference

/**
 * Runs a root tool task in the background and maps its result bits to an installer state:
 * mode 0 reports the initial state, any other mode the outcome of an install.
 */
class ToolsInstallCheck(
    @JvmField val preference: ToolsInstallerPreference,
    continuation: CoroutineContinuation?,
    @JvmField val mode: Int,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Both branches create a fresh copy through `create` and start it with `Unit`.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val currentMode = this.mode
        val done = Unit
        val scope = o as CoroutineScopeRef?
        val continuation = o1 as CoroutineContinuation?
        return when (currentMode) {
            0 -> (create(continuation, scope) as ToolsInstallCheck).invokeSuspend(done)
            else -> (create(continuation, scope) as ToolsInstallCheck).invokeSuspend(done)
        }
    }

    /**
     * Any mode other than 0 is stored as 1 in the copy.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val currentMode = this.mode
        val pref = this.preference
        return when (currentMode) {
            0 -> ToolsInstallCheck(pref, continuation, 0)
            else -> ToolsInstallCheck(pref, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentMode = this.mode
        val done: Any = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val pref = this.preference
        var outcome = result
        when (currentMode) {
            0 -> {
                val step = this.label
                val fallback = InstallerState.INITIAL
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A task that threw during the background call comes back as a failed
                        // result here and leads to the fallback.
                        CoroutineUtils.throwOnFailure(outcome)
                    } catch (e1: Throwable) {
                        pref.setState(fallback)
                        return done
                    }
                } else {
                    // This sits outside the try, so a failure passed to the first step propagates
                    // instead of setting the fallback.
                    CoroutineUtils.throwOnFailure(outcome)
                    try {
                        val dispatchers = DispatcherProviders.instance
                        val dispatcher = BackgroundDispatcher.INSTANCE
                        val task = RootToolsTask(2, null, 4)
                        this.label = 1
                        outcome = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        pref.setState(fallback)
                        return done
                    }
                }
                try {
                    // A result that is not a `Number` throws here and ends in the fallback below.
                    val flags = (outcome as Number).toInt()
                    if (flags == 0) {
                        pref.setState(fallback)
                        return done
                    }
                    // The checks run in order, so bit 1 wins: 7 gives `ALREADY`, 6 gives
                    // `INITIAL_MAGISK` and 10 gives `INITIAL_SYSTEM`.
                    if ((flags and 1) == 1) {
                        pref.setState(InstallerState.ALREADY)
                        return done
                    }
                    if ((flags and 6) == 6) {
                        pref.setState(InstallerState.INITIAL_MAGISK)
                        return done
                    }
                    // For 10, bit 1 is clear and `10 and 6` is 2, so this is the first check that
                    // matches.
                    if ((flags and 0xa) == 10) {
                        pref.setState(InstallerState.INITIAL_SYSTEM)
                        return done
                    }
                    pref.setState(fallback)
                    return done
                } catch (e1: Throwable) {
                    // Any failure falls back to the default state below.
                }
                pref.setState(fallback)
                return done
            }
            else -> {
                val step = this.label
                val fallback = InstallerState.FAILURE
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(outcome)
                    } catch (e1: Throwable) {
                        pref.setState(fallback)
                        return done
                    }
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    try {
                        val dispatchers = DispatcherProviders.instance
                        val dispatcher = BackgroundDispatcher.INSTANCE
                        val task = RootToolsTask(2, null, 5)
                        this.label = 1
                        outcome = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        pref.setState(fallback)
                        return done
                    }
                }
                try {
                    // As in mode 0, a result that is not a number falls through to the fallback
                    // state.
                    val flags = (outcome as Number).toInt()
                    // Both bits must be set, and this check comes first: 13 gives
                    // `SUCCESS_MAGISK`, 9 gives `SUCCESS_SYSTEM`, and 4 or 1 gives `FAILURE`.
                    if ((flags and 5) == 5) {
                        pref.setState(InstallerState.SUCCESS_MAGISK)
                        return done
                    }
                    if ((flags and 9) == 9) {
                        pref.setState(InstallerState.SUCCESS_SYSTEM)
                        return done
                    }
                    pref.setState(fallback)
                    return done
                } catch (e1: Throwable) {
                    // Any failure falls back to the default state below.
                }
                pref.setState(fallback)
                return done
            }
        }
    }
}
