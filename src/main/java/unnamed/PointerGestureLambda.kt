/*
 * Implements two suspending pointer steps chosen by constructor. The channel form waits up to
 * timeout for an event and reports a drag, an up or a cancel. The event form skips presses until
 * 40 ms after the given event and returns the first later one. The variant field picks the branch
 * in invoke.
 */
package unnamed

/** Pointer steps: variant 0 waits a limited time for a drag, variant 1 waits for a press after a minimum delay. */
class PointerGestureLambda : suspend (GestureScope) -> Any? {
    private val variant: Int
    private val target: Any
    /**
     * Only the channel constructor sets this, so it stays 0 in the pointer-event variant.
     */
    private var timeout: Long = 0L

    constructor(timeoutMs: Long, channel: PointerChannel) {
        variant = 0
        timeout = timeoutMs
        target = channel
    }

    constructor(pointerEvent: PointerEvent) {
        variant = 1
        target = pointerEvent
    }

    override suspend fun invoke(ctx: GestureScope): Any? = if (variant == 0) handleTimeout(ctx) else awaitPointer(ctx)

    private suspend fun handleTimeout(ctx: GestureScope): GestureResult {
        val channel = target as PointerChannel
        // This is null when the timeout elapses before an event arrives, which leads to the
        // up/cancel branch.
        val event = TimeoutHelper.withTimeoutOrNull(ctx, timeout, TimeoutCheck(16, channel)) as PointerEvent?
        // 0x7fc000007fc00000 is a packed pair of NaN floats, i.e. no position recorded.
        return if (event != null && (channel.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            GestureResult.Drag
        } else {
            // Without a drag, the result depends on the last change of the current event: consumed
            // and Up if it went up, otherwise Cancel.
            val lastEvent = ctx.pointerNode.currentEvent.changes.last()
            if (Coroutines.changedToUp(lastEvent)) {
                lastEvent.consume()
                GestureResult.Up
            } else {
                GestureResult.Cancel
            }
        }
    }

    private suspend fun awaitPointer(ctx: GestureScope): PointerEvent {
        val pointerEvent = target as PointerEvent
        ctx.viewConfiguration()
        // For example, an event at uptime 1000 gives a deadline of 1040, so presses at 1020 are
        // skipped and one at 1040 is returned.
        val deadline = 40L + pointerEvent.uptimeMillis
        var event: PointerEvent
        do {
            event = PointerAwait.awaitPress(ctx, 3)
        } while (event.uptimeMillis < deadline)
        return event
    }
}
