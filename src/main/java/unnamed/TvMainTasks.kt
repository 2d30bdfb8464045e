package unnamed

import android.util.Log
import android.widget.Toast
import com.wireguard.android.activity.TvMainActivity
import com.z94e.instantlink.R

/** The text shown for a failure. */
object ErrorMessages {
    @JvmStatic
    fun get(e: Throwable): String = ErrorFormatter.format(e)
}

/** Turns [tunnel] on or off from its TV card (kind 17); a failure is shown and logged. */
suspend fun tunnelItemCoroutine(tunnel: Tunnel, activity: TvMainActivity, kind: Int) {
    val wasUp = tunnel.state == TunnelState.UP
    try {
        tunnel.setState(TunnelState.TOGGLE)
    } catch (e: Throwable) {
        val message = activity.getString(if (wasUp) R.string.error_down else R.string.error_up, ErrorMessages.get(e))
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        Log.e("WireGuard/TvMainActivity", message, e)
    }
}

/** Tells the TV screen how an import it started (in [mode]) ended, and shows the new cards. */
class UriContentCallback(private val activity: TvMainActivity, private val mode: Int) : ImportCallback {
    override fun onTaskFinished(tunnels: List<Tunnel>, errors: List<Throwable>) {
        for (e in errors) Log.e("WireGuard/TvMainActivity", "Import failed", e)
        Toast.makeText(activity, activity.getString(R.string.import_success, tunnels.size, errors.size), Toast.LENGTH_LONG).show()
        activity.updateCards()
    }

    override fun reportError(error: Throwable) {
        val message = activity.getString(R.string.import_error, ErrorMessages.get(error))
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        Log.e("WireGuard/TvMainActivity", message, error)
    }
}
