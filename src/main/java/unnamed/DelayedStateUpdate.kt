/*
 * Waits updateDelayMillis, emits the state through the tunnel, then stores it as firstState when
 * what is 0 and as secondState otherwise.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedStateUpdate(private val what: Int, private val tunnel: StateEmitter, private val state: StateValue, private val me: StateHolder) {
    suspend fun run() {
        delay(updateDelayMillis)
        tunnel.emit(state)
        when (what) {
            0 -> me.firstState = state
            else -> me.secondState = state
        }

    }
}
