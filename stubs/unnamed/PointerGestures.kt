// Stands in for Compose UI and foundation pointer-input pieces under their renamed names:
// GestureScope = AwaitPointerEventScope (pointerNode.currentEvent = the latest event,
// viewConfiguration, awaitEvent = awaitPointerEvent), PointerBatch = PointerEvent (its changes),
// PointerEvent = PointerInputChange, PointerAwait.awaitPress = awaitFirstDown, Coroutines.changedToUp,
// GestureResult = the outcome of a timed wait, TimeoutCheck = that wait's block.
package unnamed

interface GestureScope {
    val pointerNode: PointerNode

    fun viewConfiguration(): Any?

    suspend fun awaitEvent(): PointerBatch
}

class PointerNode(@JvmField var currentEvent: PointerBatch)

class PointerBatch(@JvmField val changes: List<PointerEvent>)

class PointerEvent(@JvmField val uptimeMillis: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean) {
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}

enum class GestureResult { Drag, Up, Cancel }

object PointerAwait {
    /** The next unconsumed change that went down (defaults 3: any pass, unconsumed only). */
    @JvmStatic
    suspend fun awaitPress(scope: GestureScope, defaults: Int): PointerEvent {
        while (true) {
            scope.awaitEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.consumed }?.let { return it }
        }
    }
}

object Coroutines {
    @JvmStatic
    fun changedToUp(change: PointerEvent): Boolean = !change.consumed && change.previousPressed && !change.pressed
}

/** The timed wait's block (kind 16); its body is not in the code, so it ends with no event. */
class TimeoutCheck(kind: Int, channel: PointerChannel) : suspend (GestureScope) -> Any? {
    override suspend fun invoke(scope: GestureScope): Any? = null
}
