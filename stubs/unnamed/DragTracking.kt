// Stands in for Compose foundation's drag-gesture pieces under their renamed names, as MotionTracker
// uses them: the drag node (PointerScope: orientation, canDrag filter, emit, coordinates), its
// tracker states, the sample buffers (HistoryWindow, FloatSamples, LongSamples), the velocity
// tracker, the drag events and the offset and index helpers. Offsets pack x (high) and y (low).
package unnamed

enum class Orientation { Vertical, Horizontal }

enum class HitStatus { NotInitialized }

interface Position {
    val position: Long
    val uptime: Long
}

interface PointerInput

abstract class PointerScope(
    @JvmField val orientation: Orientation,
    @JvmField val dragFilter: java.util.function.Function<Any?, Any?>,
) {
    abstract fun emit(event: Any?)

    abstract fun coordinates(): Coordinates
}

/** LayoutCoordinates: toRoot = localToRoot. */
fun interface Coordinates {
    fun toRoot(local: Long): Long
}

object NodeUtils {
    @JvmStatic
    fun coordinatesOf(scope: PointerScope): Coordinates = scope.coordinates()
}

interface TrackerState

class DragEvent : TrackerState {
    @JvmField var pointer: Position? = null
    @JvmField var offset = 0L
    @JvmField var accepted = false
}

class HitState : TrackerState {
    @JvmField var status: HitStatus? = null
    @JvmField var handled = false
}

class ReleaseState : TrackerState

class DelayState(@JvmField var orientation: Orientation, defaults: Int) {
    @JvmField var pendingOffset = 0L
}

class HistoryWindow {
    @JvmField var buffer: Any? = null
    @JvmField var index = 0
}

class FloatSamples

class LongSamples {
    @JvmField var values = LongArray(3)
    @JvmField var size = 0

    fun add(value: Long) {
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }
}

/** VelocityTracker: the (time, position) samples of a drag. */
class VelocityEstimator {
    @JvmField val samples = ArrayList<LongArray>()
}

class DragThreshold

object DragThresholds {
    @JvmField val standard = DragThreshold()
}

object DragMath {
    /** Adds the change's position, moved by offset, to the tracker. */
    @JvmStatic
    fun addSample(tracker: VelocityEstimator, change: Position, orientation: Orientation, input: PointerInput?, history: HistoryWindow, offset: Long) {
        tracker.samples.add(longArrayOf(change.uptime, OffsetMath.plus(change.position, offset)))
    }

    @JvmStatic
    fun positionOf(change: Position, orientation: Orientation, input: PointerInput?): Long = change.position
}

class FlingStart(offset: Long)

class VelocityUpdate(delta: Long, fromPointer: Boolean)

class DragStartCheck(kind: Int)

object IndexErrors {
    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
