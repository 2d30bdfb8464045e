/*
 * Holds the coroutine bodies that MainActivity launches, chosen by variant: local logout, retrying
 * the pending server logout sync, and checking for a running tunnel. The logout and sync work runs
 * on the IO dispatcher. The result then updates the activity's toolbar subtitle, its options menu
 * and a toast. logoutMessage turns a LogoutResult into the toast text.
 */
package unnamed

import android.widget.Toast
import com.wireguard.android.Application
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.fragment.TunnelListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coroutine bodies launched from [MainActivity]: local logout, pending server logout sync and the running tunnel check. */
class ServerSyncLambda(private val activity: MainActivity, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** The form MainActivity builds: (activity, continuation, variant). */
    constructor(activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?, variant: Int) : this(activity, variant)

    override suspend fun invoke(scope: CoroutineScope) = when (variant) {
        0 -> disconnectLocal()
        1 -> syncServers()
        else -> syncAllTunnels()
    }

    private suspend fun disconnectLocal() {
        // If the logout task throws, the user sees the error and the logout flag is cleared, then
        // the method returns without refreshing the list or the login state.
        val state = try {
            val appContext = activity.applicationContext
            withContext(Dispatchers.IO, LogoutTask(appContext))
        } catch (e: Exception) {
            Toast.makeText(activity, e.message ?: "退出失败，请重试", Toast.LENGTH_LONG).show()
            activity.invalidateOptionsMenu()
            activity.isLoggingOut = false
            return
        }

        activity.invalidateOptionsMenu()

        val serverLoggedOut = state.serverLoggedOut
        val resultMsg = logoutMessage(state)
        Toast.makeText(activity, resultMsg, Toast.LENGTH_LONG).show()

        // The subtitle is cleared only when the server logout also succeeded; otherwise it keeps
        // showing that server sync is pending.
        activity.toolbar?.subtitle = if (serverLoggedOut) null else "本地已退出，服务器待同步"
        (activity.supportFragmentManager.findFragmentByTag("LIST") as? TunnelListFragment)?.resetState()
        activity.refreshLogin()
        activity.isLoggingOut = false
    }

    private suspend fun syncServers() {
        val msg = try {
            val pendingServers = withContext(Dispatchers.IO, LogoutSyncTask(activity.applicationContext, 0))
            // A count of 0 gives the success text; a count of 3 gives the message that three
            // server logouts are still pending.
            if (pendingServers == 0) "服务器退出已同步" else "仍有 $pendingServers 个服务器退出待同步，请检查网络后重试"
        } catch (e: Exception) {
            e.message ?: "服务器退出同步失败，请重试"
        }
        // Only the exact success string clears the subtitle, so both a nonzero count and an
        // exception message leave the pending subtitle in place.
        activity.toolbar?.subtitle = if (msg == "服务器退出已同步") null else "本地已退出，服务器待同步"
        activity.invalidateOptionsMenu()
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    private suspend fun syncAllTunnels() {
        val manager = Application.getTunnelManager()
        val tunnels = manager.getTunnels()
        // handleRunningTunnel runs at most once, however many tunnels are up; ActivityChecks.run
        // is called in every case.
        if (tunnels.any { it.state == TunnelState.UP }) activity.handleRunningTunnel()
        ActivityChecks.run(activity)
    }

    companion object {
        /**
         * The checks run in order, so a VPN that failed to stop wins. For example,
         * vpnStopped=false with wasLoggedIn=false still gives the VPN warning.
         */
        fun logoutMessage(state: LogoutResult) = when {
            !state.vpnStopped -> "本地已退出，但 VPN 未能安全断开，请立即在系统中关闭 VPN"
            !state.wasLoggedIn -> "当前未登录"
            !state.serverLoggedOut -> "本地已退出，服务器退出待网络恢复后同步"
            else -> "已退出登录"
        }
    }
}
