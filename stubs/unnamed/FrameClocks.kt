// Stands in for the Compose runtime and Compose UI frame-clock pieces under their renamed names:
// ContextElement = MonotonicFrameClock (awaitFrame = withFrameNanos in compiled form), ContextKeys,
// UiDispatcher = AndroidUiDispatcher's frame part, FrameCallbackContinuation (the frame callback
// that resumes a waiter), FrameRegistry/FrameRequest/FrameSource (frames asked of a source; nothing
// sends one here), WaitLatch = Latch, and the cancel handlers that take a waiter back.
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias ContextKey = CoroutineContext.Key<*>
typealias CoroutineContextLike = CoroutineContext

interface ContextElement : MonotonicFrameClock {
    fun awaitFrame(onFrame: Function1<Any?, Any?>?, continuation: CoroutineContinuation?): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCoroutineUninterceptedOrReturn { cont ->
        awaitFrame({ onFrame(it as Long) }, cont as CoroutineContinuation) as R
    }
}

object ContextKeys {
    @JvmField val FRAME_CLOCK: ContextKey = MonotonicFrameClock.Key
}

class UiDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField val frameCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false

    /** Runs the callbacks queued for this frame. */
    @JvmField val dispatchCallback = Choreographer.FrameCallback { time ->
        val due = synchronized(lock) { frameScheduled = false; ArrayList(frameCallbacks).also { frameCallbacks.clear() } }
        due.forEach { it.doFrame(time) }
    }
}

class FrameCallbackContinuation(private val cont: CancellableCont, clock: FrameAwaiter, private val onFrame: Function1<Any?, Any?>?) :
    Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        cont.resumeWith(runCatching { onFrame!!.invoke(frameTimeNanos) })
    }
}

/** Kind 3: the dispatcher drops the callback; kind 4: the clock's choreographer does. */
class FrameCancelHandler(private val kind: Int, private val owner: Any, private val callback: Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 3) {
            val dispatcher = owner as UiDispatcher
            synchronized(dispatcher.lock) { dispatcher.frameCallbacks.remove(callback) }
        } else {
            ((owner as FrameAwaiter).source as Choreographer).removeFrameCallback(callback)
        }
    }
}

class HandleDisposer(kind: Int, private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

class WaiterCancelHandler(kind: Int, private val latch: WaitLatch, private val cont: CancellableCont) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.lock) { latch.waiters.remove(cont) }
    }
}

/** Asked for a frame when a waiter registers. */
fun interface FrameSource {
    fun requestFrame()
}

class FrameRequest {
    @JvmField var continuation: CancellableCont? = null
    @JvmField var callback: Function1<Any?, Any?>? = null
}

class FrameRegistry(kind: Int) {
    private val requests = ArrayList<FrameRequest>()

    fun register(request: FrameRequest, source: FrameSource?): DisposableHandle {
        synchronized(requests) { requests.add(request) }
        source?.requestFrame()
        return DisposableHandle { synchronized(requests) { requests.remove(request) } }
    }
}

class WaitLatch {
    @JvmField val lock = Any()
    @JvmField var isOpen = false
    @JvmField val waiters = ArrayList<Any?>()
}
