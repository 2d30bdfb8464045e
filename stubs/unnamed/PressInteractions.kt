// Stands in for Compose foundation's press interactions under their renamed names: a press
// (PressInteraction.Press), its release and cancel, and the source they are emitted to
// (MutableInteractionSource.emit).
package unnamed

interface PressEvent

/** Also the drag tracker's press state in MotionTracker (pointer, offset). */
class PressState : PressEvent, TrackerState {
    @JvmField var pointer: Position? = null
    @JvmField var offset = 0L
}

class PressReleased(press: PressState) : PressEvent

class PressCancelled(press: PressState) : PressEvent

interface PressEventSink {
    /** emit(interaction) as a suspend call in compiled form. */
    fun emit(event: PressEvent, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
