/*
 * Holds one shared mutex for tunnel routing work, and checks whether a tunnel matches a managed
 * record of the signed-in account.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TunnelRoutingHelper {
    val mutex = Mutex()

    fun isAccountTunnel(context: Context, tunnelName: String): Boolean {
        val account = AuthReader(context).read()
        val records = TunnelStore(context).getManagedTunnels()
        // A match needs a signed-in account and a record with this tunnel name, a non-blank
        // nodeId, and the same domain and username.
        return account != null && records.isNotEmpty() && records.any { it.tunnelName == tunnelName && it.nodeId.isNotBlank() && it.domain == account.domain && it.username == account.username }
    }

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }
}
