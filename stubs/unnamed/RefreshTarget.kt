// Stands in for the screen state that PollingLoop refreshes; no present file names it.
package unnamed

/** Something refreshed once, or once a second while [pollingActive] is set. */
abstract class RefreshTarget {
    @JvmField @Volatile var pollingActive = false

    abstract suspend fun refresh()

    companion object {
        /** Calls [target]'s refresh with a state machine's continuation. */
        @Suppress("UNCHECKED_CAST")
        fun refresh(target: RefreshTarget, continuation: kotlin.coroutines.Continuation<*>): Any? =
            (RefreshTarget::refresh as (RefreshTarget, kotlin.coroutines.Continuation<*>) -> Any?)(target, continuation)
    }
}
