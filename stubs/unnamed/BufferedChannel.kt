// Stands in for kotlinx.coroutines' BufferedChannel: a served Channel; u = trySend.
package unnamed

import kotlinx.coroutines.channels.Channel

class BufferedChannel(capacity: Int) : Channel<Any?> by Channel(capacity) {
    fun u(element: Any?): Any? = trySend(element)
}
