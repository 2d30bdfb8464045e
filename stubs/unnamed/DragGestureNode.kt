// Stands in for Compose foundation's scroll-delta drag node under its renamed names (the code
// names its supertype AbstractNumberFormatter, a ZXing class): the scrolling logic
// (PointerState), its settings and the velocity sink (DragCallbacks), the x and y velocity
// trackers, drag (runs a block with a scope, compiled form), the history channel and its
// draining (Channels, ChannelPoller, PollingSequenceBlock, SequenceBuilders = iterator {}), the
// queued delta (Offset) and the velocity event.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

interface PointerState {
    /** reverseIfNeeded. */
    fun mapOffset(offset: Long): Long

    /** The part of the offset along the scroll axis. */
    fun axisDelta(offset: Long): Float

    /** Scrolls by the offset and returns what was used. */
    fun scrollBy(offset: Long): Long
}

class DragSettings

/** Takes the velocity event when a drag ends (a suspend function in compiled form). */
interface DragCallbacks : (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?

abstract class DragGestureNode(@JvmField val pointerState: PointerState, settings: DragSettings, callbacks: DragCallbacks) {
    @JvmField val velocityTracker = VelocityTracker2D()
    @JvmField val eventSink: (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? = callbacks
    @JvmField var shouldCollect = false

    abstract fun handlePointerEvent(event: DispatcherHolder): Boolean

    /** Runs the block with a scope of the caller's context. */
    fun drag(block: (CoroutineScope, kotlin.coroutines.Continuation<Any?>) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        block(CoroutineScope(continuation.context), continuation)
}

class VelocityTracker2D {
    @JvmField val xTracker = AxisTracker()
    @JvmField val yTracker = AxisTracker()
}

/** VelocityTracker1D for differential data: the sum of the deltas after the first over their time. */
class AxisTracker {
    private val samples = ArrayList<Pair<Float, Long>>()

    fun addDataPoint(value: Float, timeMillis: Long) {
        samples.add(value to timeMillis)
    }

    fun calculateVelocity(maxVelocity: Float): Float {
        if (samples.size < 2) return 0f
        val millis = samples.last().second - samples.first().second
        if (millis <= 0L) return 0f
        val velocity = samples.drop(1).sumOf { it.first.toDouble() }.toFloat() * 1000f / millis
        return velocity.coerceIn(-maxVelocity, maxVelocity)
    }
}

class PointerChange(override val position: Long, override val uptime: Long, @JvmField val historical: List<Position>?) : Position

/** A queued displacement; merge adds the positions, keeps the later time and either flag. */
class Offset(@JvmField val position: Long, @JvmField val uptime: Long, @JvmField val flag: Boolean) {
    fun merge(other: Offset) = Offset(OffsetMath.plus(position, other.position), maxOf(uptime, other.uptime), flag || other.flag)
}

class VelocityEvent(@JvmField val velocity: Long)

object VelocityPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

object Channels {
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndeliveredElement: Any?): Channel<Any?> = MathUtils.c(capacity, defaults, onUndeliveredElement)
}

/** tryReceive().getOrNull() of the channel. */
class ChannelPoller(private val channel: Channel<Any?>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

/** The sequence's block: yields what the poll returns until it returns null. */
class PollingSequenceBlock(poll: () -> Any?, completion: Any?, kind: Int) {
    @JvmField val block: suspend SequenceScope<Any?>.() -> Unit = { while (true) yield(poll() ?: break) }
}

object SequenceBuilders {
    @JvmStatic
    fun iterator(block: PollingSequenceBlock): Iterator<Any?> = kotlin.sequences.iterator(block.block)
}
