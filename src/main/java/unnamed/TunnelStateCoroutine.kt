/*
 * Suspend extension functions that change tunnel state from the list fragment and the tunnel
 * manager. connectTunnel either brings an existing connection down or builds a new tunnel on the
 * IO dispatcher, checks it, and brings it up while recording timing fields on the fragment. It
 * always clears the busy flag and refreshes the UI at the end. renameTunnel validates the name,
 * unregisters the tunnel, stops it if up, renames it on IO, and restarts it. It registers the
 * tunnel again before rethrowing any failure.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.fragment.TunnelListFragment
import com.z94e.instantlink.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TunnelListFragment.connectTunnel(
    previous: Boolean,
    service: Tunnel,
    login: ManagedTunnelRecord,
    authInfo: AuthInfo
) {
    try {
        if (previous) {
            // Already connected: bring the tunnel down and clear the connection state
            service.setState(TunnelState.DOWN)
            connectedSinceMillis = 0L
            showGamesPending = false
            resetConnectionState()
        } else {
            val iface = TunnelDriverModeHelper(requireContext().applicationContext)
            val driverMode = ManagedLine(login.nodeId, login.nodeName, "", true, "")
            val localTunnel = "Android ${Build.MODEL}".take(64)
            val tunnel = withContext(Dispatchers.IO) {
                // The `!!` throws NullPointerException on a null result, which the generic
                // Exception handler turns into lastError.
                TunnelConnectJob(driverMode, iface, null, authInfo, localTunnel, null).invoke(this)!!
            }
            // With no authorized config the tunnel is never brought up, and the fixed message
            // becomes lastError.
            findAuthorizedConfig(tunnel)
                ?: throw IllegalStateException("\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316")
            lastHandshakeMillis = getLatestHandshake(tunnel)
            // Clears the previous session's name, start time and byte counters before the new
            // tunnel goes up.
            connectedTunnelName = null
            connectStartMillis = 0L
            rxBytes = null
            txBytes = null
            tunnel.setState(TunnelState.UP)
            if (activity is MainActivity) {
                (activity as MainActivity).onTunnelConnected()
            }
            // elapsedRealtime is monotonic, so the connected-since time is unaffected by
            // wall-clock changes.
            connectedSinceMillis = SystemClock.elapsedRealtime()
            timerTunnelName = tunnel.name
            showGamesPending = true
            onTunnelUp(tunnel)
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being recorded as a connection
        // error.
        throw e
    } catch (e: Exception) {
        lastError = e.message ?: "\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
    } finally {
        // Runs on success, failure and cancellation alike.
        isBusy = false
        updateUi()
    }
}

suspend fun TunnelManager.renameTunnel(newName: String, tunnel: Tunnel): String? {
    if (!TunnelNameValidator.NAME_PATTERN.matcher(newName).matches()) {
        Toasts.show(application.getString(R.string.tunnel_error_invalid_name))
        return null
    }
    val alreadyExists = tunnels.indexOfKey(newName) >= 0
    if (alreadyExists) {
        Toasts.show(application.getString(R.string.tunnel_error_already_exists, newName))
        return null
    }
    val oldState = tunnel.state
    val wasActive = tunnel === activeTunnel
    if (wasActive) {
        setActiveTunnel(null)
    }
    // Removed while still under its old name, so the later put files it under the new name.
    tunnels.remove(tunnel)
    var renameError: Throwable? = null
    try {
        if (oldState == TunnelState.UP) {
            withContext(Dispatchers.IO) { tunnel.setState(TunnelState.DOWN) }
        }
        withContext(Dispatchers.IO) {
            TaskContinuation(this@renameTunnel, tunnel, newName, null, 11).invoke(this)
        }
        tunnel.name = newName
        tunnel.notifyPropertyChanged(23)
        if (oldState == TunnelState.UP) {
            withContext(Dispatchers.IO) { tunnel.setState(TunnelState.UP) }
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main.immediate) {
            TunnelMainTask(tunnel, null, 0).invoke(this)
        }
        renameError = e
    }
    // The tunnel is registered again whether or not the rename succeeded
    tunnels.put(tunnel)
    if (wasActive) {
        setActiveTunnel(tunnel)
    }
    // Rethrown only after the list and active tunnel are restored, so callers see a consistent
    // state.
    if (renameError != null) {
        throw renameError
    }
    return newName
}
