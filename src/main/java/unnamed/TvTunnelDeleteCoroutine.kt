/*
 * Handles a tap on a tunnel item in TvMainActivity. Outside delete mode it starts the tunnel
 * through tunnelItemCoroutine. If GoBackend still lacks VPN permission, it stores the tunnel as
 * pendingTunnel and launches the permission request instead. In delete mode it deletes the tunnel
 * and leaves delete mode once the list is null or empty. Delete failures show a toast and are
 * logged.
 */
package unnamed

import android.net.VpnService
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.Application
import com.wireguard.android.activity.TvMainActivity
import com.wireguard.android.backend.GoBackend
import com.z94e.instantlink.R
import kotlinx.coroutines.launch

suspend fun tvTunnelDeleteCoroutine(activity: TvMainActivity, tunnel: Tunnel, owner: TvTunnelItemBinding) {
    if (!activity.deleteMode.get()) {
        // The Go backend needs VPN permission before the tunnel can be used.
        val backend = Application.getBackend()
        if (backend is GoBackend) {
            val intent = VpnService.prepare(owner.root.context)
            // A non-null intent means permission is still needed, so the tunnel is not started
            // here.
            if (intent != null) {
                activity.pendingTunnel = tunnel
                activity.permissionActivityResultLauncher.launch(intent)
                return
            }
        }
        // Launched in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            tunnelItemCoroutine(tunnel, activity, 17)
        }
        return
    }
    try {
        tunnel.manager.delete(tunnel)
        val tunnels = activity.binding.tunnels
        if (tunnels == null || tunnels.isEmpty()) {
            activity.deleteMode.set(false)
        }
    } catch (e: Throwable) {
        val errorMsg = activity.getString(R.string.config_delete_error, ErrorMessages.get(e))
        Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
        Log.e("WireGuard/TvMainActivity", errorMsg, e)
    }
}
