// Stand-ins for the kotlinx.coroutines internals that DispatchedContinuation names: ExecutionContext =
// CoroutineContext (here without thread-context elements), StackFrame = CoroutineStackFrame,
// Resumable = Continuation (resumeWith takes the raw result), ResumableFrame = a continuation that is
// also a stack frame, Dispatcher = CoroutineDispatcher, FailedResult = CompletedExceptionally,
// LoopRunner/EventLoops = the thread's EventLoop and its unconfined queue, DispatchSupport =
// safeIsDispatchNeeded, safeDispatch and the UNDEFINED marker.
package unnamed

interface ExecutionContext

interface StackFrame {
    fun getCallerFrame(): StackFrame?
}

interface Resumable {
    fun getContext(): ExecutionContext

    fun resumeWith(result: Any?)
}

interface ResumableFrame : Resumable, StackFrame

abstract class Dispatcher {
    open fun isDispatchNeeded(context: ExecutionContext): Boolean = true

    abstract fun dispatch(context: ExecutionContext, block: Runnable)
}

/**
 * CompletedExceptionally (cause, handled); made without a cause it is also ChannelResult.Failed
 * (internal to kotlinx.coroutines): an unlimited channel's trySend fails only once closed.
 */
class FailedResult @JvmOverloads constructor(@JvmField val cause: Throwable? = null, handled: Boolean = false)

/** useCount: unconfined users count in the high 32 bits, other users in the low ones. */
class LoopRunner {
    @JvmField var useCount = 0L
    private val queue = ArrayDeque<Runnable>()

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
    }

    fun dispatchUnconfined(task: Runnable) {
        queue.addLast(task)
    }

    fun processUnconfinedEvent(): Boolean {
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}

object EventLoops {
    private val loops = ThreadLocal.withInitial { LoopRunner() }

    @JvmStatic
    fun current(): LoopRunner = loops.get()
}

object DispatchSupport {
    @JvmField val UNDEFINED = Any()

    @JvmStatic
    fun isDispatchNeeded(dispatcher: Dispatcher, context: ExecutionContext): Boolean = dispatcher.isDispatchNeeded(context)

    @JvmStatic
    fun dispatch(dispatcher: Dispatcher, context: ExecutionContext, task: Runnable) = dispatcher.dispatch(context, task)
}
