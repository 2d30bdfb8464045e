/*
 * Suspends a caller until the next frame and then runs the frame callback. The frame comes from
 * one of three sources, chosen by the constructor and fixed in `mode`. Mode 0 posts a
 * Choreographer frame callback, mode 1 registers a `FrameRequest` in a private `FrameRegistry`,
 * and mode 2 waits on a `WaitLatch` and then forwards to a delegate `FrameAwaiter`. Modes 0 and 1,
 * and the latch wait in mode 2, wrap the caller in a `CancellableCont` whose cancel handler is
 * tied to wherever the request was queued. The context-element members give the same answer in
 * every mode: key `FRAME_CLOCK`, with the work delegated to `CoroutineHelpers`.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "VIRTUAL_MEMBER_HIDDEN") // get and fold are the JVM members of MonotonicFrameClock's context element; awaitFrame is withFrameNanos
package unnamed

import android.view.Choreographer

/**
 * Frame clock element with three sources: a [Choreographer] (mode 0), a [FrameRegistry] (mode 1),
 * or another [FrameAwaiter] that is only asked for frames once a [WaitLatch] has opened (mode 2).
 */
class FrameAwaiter : ContextElement {
    /**
     * 0 means a Choreographer source, 1 a registry and 2 a latch-gated delegate; `awaitFrame`
     * branches on it and casts `source` and `state` to match.
     */
    @JvmField
    val mode: Int

    /**
     * Holds a `Choreographer`, a `FrameSource` or a `FrameAwaiter` depending on `mode`; the
     * `state` field below pairs with it as a `UiDispatcher`, a `FrameRegistry` or a `WaitLatch`.
     */
    @JvmField
    val source: Any?

    @JvmField
    val state: Any?

    constructor(source: FrameSource?) {
        // Mode 1 gives each awaiter its own new registry, so requests from different awaiters
        // never share one.
        mode = 1
        this.source = source
        state = FrameRegistry(0)
    }

    fun awaitFrame(onFrame: Function1<Any?, Any?>?, continuation: CoroutineContinuation?): Any? {
        when (mode) {
            0 -> {
                val dispatcher = state as UiDispatcher
                // The caller is wrapped in an intercepted continuation so that the frame resumes
                // it on its own dispatcher; `resultOrSuspend` below returns the suspended marker
                // until the callback resumes `cont`.
                val cont = CancellableCont(1, CoroutineUtils.intercepted(continuation))
                cont.initCancellability()
                val callback = FrameCallbackContinuation(cont, this, onFrame)
                // Batching is only possible when the dispatcher drives the very Choreographer this
                // awaiter was built with; otherwise the callback is posted directly.
                if (dispatcher.choreographer == source as Choreographer?) {
                    // Same choreographer as the dispatcher: queue on its shared frame callback.
                    synchronized(dispatcher.lock) {
                        dispatcher.frameCallbacks.add(callback)
                        // The shared `dispatchCallback` is posted only when none is pending, so
                        // many waiters in one frame cost a single Choreographer post.
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    // The cancel handler gets the dispatcher here and this awaiter in the direct
                    // branch, matching where the callback was queued.
                    cont.onCancel(FrameCancelHandler(3, dispatcher, callback))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    cont.onCancel(FrameCancelHandler(4, this, callback))
                }
                return cont.resultOrSuspend()
            }
            1 -> {
                val cont = CancellableCont(1, CoroutineUtils.intercepted(continuation))
                cont.initCancellability()
                val registry = state as FrameRegistry
                val request = FrameRequest()
                request.continuation = cont
                request.callback = onFrame
                // The registry receives the request together with the source, and the returned
                // handle is what cancellation disposes.
                val handle = registry.register(request, source as FrameSource?)
                cont.onCancel(HandleDisposer(0, handle))
                return cont.resultOrSuspend()
            }
            else -> {
                var frameCallback = onFrame
                val frameCont: FrameAwaiterContinuation
                // A continuation of this class with the sign bit set in `label` is being
                // re-entered on resumption. Clearing the bit restores the real step, so 0x80000001
                // becomes 1. Any other continuation gets a fresh frame object wrapped around it.
                if (continuation is FrameAwaiterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frameCont = continuation
                } else {
                    frameCont = FrameAwaiterContinuation(this, continuation)
                }
                var outcome = frameCont.result
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = frameCont.label
                // Step 0 is the first entry, step 1 resumes after the latch wait, and step 2
                // resumes with the delegate's frame result, which is returned as is.
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            CoroutineUtils.throwOnFailure(outcome)
                            return outcome
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    frameCallback = frameCont.savedCallback
                    CoroutineUtils.throwOnFailure(outcome)
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    val latch = state as WaitLatch
                    // The callback and the step are saved before anything can suspend, so that a
                    // resume at step 1 can restore them from `frameCont`.
                    frameCont.savedCallback = frameCallback
                    frameCont.label = 1
                    // Wait until the latch opens before asking the delegate for a frame.
                    val open = synchronized(latch.lock) { latch.isOpen }
                    val waited: Any?
                    if (open) {
                        waited = Unit
                    } else {
                        val cont = CancellableCont(1, CoroutineUtils.intercepted(frameCont))
                        cont.initCancellability()
                        synchronized(latch.lock) {
                            (latch.waiters as ArrayList<Any?>).add(cont)
                        }
                        cont.onCancel(WaiterCancelHandler(2, latch, cont))
                        var waitResult = cont.resultOrSuspend()
                        // Any completed wait collapses to `Unit`; only the suspended marker
                        // matters to the check below.
                        if (waitResult !== suspended) {
                            waitResult = Unit
                        }
                        waited = waitResult
                    }
                    if (waited === suspended) {
                        return suspended
                    }
                }
                val delegate = source as FrameAwaiter
                // Label 2 is set before the delegate call, so if the delegate suspends, the
                // resumption returns its result directly without waiting on the latch again.
                frameCont.savedCallback = null
                frameCont.label = 2
                outcome = delegate.awaitFrame(frameCallback, frameCont)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    override val key: ContextKey get() {
        return ContextKeys.FRAME_CLOCK
    }

    /**
     * All three branches are identical; the mode has no effect on context arithmetic.
     */
    override fun plus(context: CoroutineContextLike): CoroutineContextLike {
        return when (mode) {
            0 -> CoroutineHelpers.plus(this, context)
            1 -> CoroutineHelpers.plus(this, context)
            else -> CoroutineHelpers.plus(this, context)
        }
    }

    override fun get(key: ContextKey): ContextElement? {
        return when (mode) {
            0 -> CoroutineHelpers.get(this, key)
            1 -> CoroutineHelpers.get(this, key)
            else -> CoroutineHelpers.get(this, key)
        }
    }

    /**
     * This element folds as a single-element context, so `operation` runs exactly once, with
     * `initial` and this awaiter.
     */
    override fun fold(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any? {
        return when (mode) {
            0 -> operation.invoke(initial, this)
            1 -> operation.invoke(initial, this)
            else -> operation.invoke(initial, this)
        }
    }

    override fun minusKey(key: ContextKey): CoroutineContextLike {
        return when (mode) {
            0 -> CoroutineHelpers.minusKey(this, key)
            1 -> CoroutineHelpers.minusKey(this, key)
            else -> CoroutineHelpers.minusKey(this, key)
        }
    }

    /**
     * Mode 2 gives each awaiter its own `WaitLatch`, and the delegate passed here is the one asked
     * for frames once that latch is open.
     */
    constructor(source: FrameAwaiter?) {
        mode = 2
        this.source = source
        state = WaitLatch()
    }

    /**
     * Mode 0 takes the dispatcher separately, so the awaiter can batch through it only when both
     * share the same Choreographer.
     */
    constructor(source: Choreographer?, state: UiDispatcher?) {
        mode = 0
        this.source = source
        this.state = state
    }
}
