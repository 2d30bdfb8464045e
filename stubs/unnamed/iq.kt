// Stands in for kotlinx.coroutines' Channel under its renamed name: a served Channel.
package unnamed

import kotlinx.coroutines.channels.Channel

interface iq : Channel<Any?>

/** kotlinx.coroutines' BufferedChannel under its renamed name: u = trySend. */
class kn(capacity: Int) : iq, Channel<Any?> by Channel(capacity) {
    fun u(element: Any?): Any? = trySend(element)
}
