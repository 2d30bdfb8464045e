/*
 * Removes one recorded tunnel and its store entry, but only while the same account and profile are
 * still the current auth. The tunnel is brought down if needed and deleted. If that fails, a
 * second down attempt is made, its errors are swallowed and the original exception is rethrown, so
 * the store entry stays.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class TunnelStateSyncJob(
    val manager: ServiceHolder,
    val authInfo: AuthInfo,
    val tunnelManager: TunnelManager,
    val scope: CoroutineScope,
    val tunnelConfig: ManagedTunnelRecord,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val current = AuthStore(manager.context as Context).currentAuth()
        // Only act while the same account and profile are still active.
        if (current?.accountId != authInfo.accountId || current?.profileId != authInfo.profileId) {
            return
        }
        val tunnel = tunnelManager.getTunnels().firstOrNull { it.name == tunnelConfig.tunnelName }
        if (tunnel != null) {
            try {
                if (tunnel.state != TunnelState.DOWN) {
                    tunnel.applyState(TunnelState.DOWN)
                }
                tunnelManager.delete(tunnel)
            } catch (e: Exception) {
                try {
                    tunnel.applyState(TunnelState.DOWN)
                } catch (ignored: Throwable) {
                }
                throw e
            }
        }
        (manager.store as TunnelStore).removeEntry(tunnelConfig.tunnelName)
    }
}
