// Stand-ins for the kotlinx.coroutines flow pieces that SafeFlowCollector (Flow.onCompletion) names, in
// their compiled form (collect and emit take the caller's continuation): FlowLike/UpstreamFlow = Flow,
// FlowCollectorLike = FlowCollector, CompletionAction = the action (collector, cause, continuation),
// CheckedCollector = SafeCollector, ThrowingCollector = ThrowingCollector, CompletionContinuation =
// onCompletion's continuation frame.
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.CoroutineContext

interface FlowLike {
    fun collect(collector: FlowCollectorLike?, continuation: CoroutineContinuation?): Any?
}

typealias UpstreamFlow = FlowLike

typealias CompletionAction = (Any?, Any?, Any?) -> Any?

fun interface FlowCollectorLike {
    fun emit(value: Any?, continuation: CoroutineContinuation): Any?
}

/** Emits through collector; release has nothing to undo here. */
class CheckedCollector(private val collector: FlowCollectorLike?, collectContext: CoroutineContext) : FlowCollectorLike {
    override fun emit(value: Any?, continuation: CoroutineContinuation): Any? = collector!!.emit(value, continuation)

    fun release() {
    }
}

/** Rejects every emission with the upstream failure. */
class ThrowingCollector(@JvmField val e: Throwable) : FlowCollectorLike {
    override fun emit(value: Any?, continuation: CoroutineContinuation): Any? = throw e
}

class CompletionContinuation(private val owner: SafeFlowCollector, completion: CoroutineContinuation?) : Continuation3(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var savedState: Any? = null
    @JvmField var savedCollector: FlowCollectorLike? = null

    val callContext: CoroutineContext get() = context

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
