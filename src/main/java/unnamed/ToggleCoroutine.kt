/*
 * TunnelToggleActivity starts this block twice at most. The first run asks Android for VPN
 * permission and, if an intent comes back, launches it and stops. ResultHandler then starts a
 * second run with permissionAnswered true, which skips the check. A run that gets past the check
 * waits for the tunnel list and toggles the active tunnel, if there is one. It reports a failure
 * in the log and a toast, then asks the quick tile to refresh and closes the activity's task.
 */
package unnamed

import android.content.ComponentName
import android.net.VpnService
import android.service.quicksettings.TileService
import android.util.Log
import android.widget.Toast
import com.wireguard.android.Application
import com.wireguard.android.QuickTileService
import com.wireguard.android.activity.TunnelToggleActivity
import com.z94e.instantlink.R
import kotlinx.coroutines.CoroutineScope

/**
 * TunnelToggleActivity's work: toggles the active tunnel, first asking for the VPN permission when
 * the device has not been granted it (the answer comes back through ResultHandler kind 11).
 */
class ToggleCoroutine(
    private val activity: TunnelToggleActivity,
    private val permissionAnswered: Boolean,
) : StateBlock<CoroutineScope>() {
    /**
     * The completion argument is ignored, and this form always starts with the permission check.
     */
    constructor(activity: TunnelToggleActivity, completion: Any?) : this(activity, false)

    override suspend fun run(receiver: CoroutineScope): Any? {
        if (!permissionAnswered) {
            val intent = VpnService.prepare(activity)
            // VpnService.prepare returns null once the app holds VPN permission, so a granted
            // device goes straight to the toggle.
            if (intent != null) {
                activity.launcher.launch(intent)
                // The activity stays open here; the toggle waits for the run the result callback
                // starts.
                return Unit
            }
        }
        val manager = Application.getTunnelManager()
        // The returned list is not used. The call only makes the run wait until the manager has
        // its tunnels, so activeTunnel is read after loading.
        manager.getTunnels()
        val tunnel = manager.activeTunnel
        if (tunnel != null) {
            // The state is read before toggling so the message names the failed direction. A
            // tunnel that was up and failed shows error_down.
            val wasUp = tunnel.state == TunnelState.UP
            try {
                tunnel.setState(TunnelState.TOGGLE)
            } catch (e: Throwable) {
                val message = activity.getString(if (wasUp) R.string.error_down else R.string.error_up, ErrorFormatter.format(e))
                Log.e("WireGuard/TunnelToggleActivity", message, e)
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        }
        // This runs whether or not a tunnel was active or the toggle failed, so the tile always
        // gets a refresh request.
        TileService.requestListeningState(activity, ComponentName(activity, QuickTileService::class.java))
        activity.finishAffinity()
        return Unit
    }
}

/** Activity result callbacks by kind; 11: TunnelToggleActivity's VPN permission answer. */
class ResultHandler(private val kind: Int, private val target: Any?) : ResultCallback {
    override fun onActivityResult(result: Any?) {
        val activity = target as TunnelToggleActivity
        CoroutinesKt.launch(ScopeProvider.lifecycleScope(activity), null, ToggleCoroutine(activity, true), 3)
    }
}
