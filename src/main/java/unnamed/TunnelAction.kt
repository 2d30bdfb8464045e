/*
 * Runs the quick tile's tap as a coroutine block. The tunnel's state before the toggle picks the
 * error message a failure shows. The tile is redrawn afterwards whether the toggle worked or not.
 */
package unnamed

import android.util.Log
import android.widget.Toast
import com.wireguard.android.QuickTileService
import com.z94e.instantlink.R
import kotlinx.coroutines.CoroutineScope

/** The tile's tap: toggles [tunnel], then shows its new state on the tile. */
class TunnelAction(private val tunnel: Tunnel, private val service: QuickTileService, completion: Any?) :
    StateBlock<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope): Any? {
        val wasUp = tunnel.state == TunnelState.UP
        try {
            tunnel.setState(TunnelState.TOGGLE)
        } catch (e: Throwable) {
            // A tunnel that was up and fails shows error_down; one that was down shows error_up.
            val message = service.getString(if (wasUp) R.string.error_down else R.string.error_up, ErrorFormatter.format(e))
            Log.e("WireGuard/QuickTileService", message, e)
            Toast.makeText(service, message, Toast.LENGTH_LONG).show()
        }
        // This follows the catch, so after a failure the tile still shows the tunnel's real state.
        service.updateTile()
        return Unit
    }
}
