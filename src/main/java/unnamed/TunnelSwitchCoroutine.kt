/*
 * Switches the active tunnel: it optionally takes the previous tunnel down, connects a new one on
 * the IO dispatcher and checks that the fragment still has an authorized config for it. It then
 * selects the tunnel, and when restoring it also brings the tunnel up and waits for a handshake
 * before the selection is saved. Any failure or cancellation hands off to TunnelRecoveryCoroutine,
 * and the finally block clears the fragment's busy state on every exit.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.wireguard.android.fragment.TunnelListFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TunnelSwitchCoroutine(
    restorePrevious: Boolean,
    previousTunnel: Tunnel?,
    fragment: TunnelListFragment,
    config: ManagedLine,
    tunnelService: AuthInfo,
    notifier: TunnelStore,
    tunnelName: String,
    context: Context,
    handler: TunnelSwitchHandler
) {
    // Stays null until the connect job returns, which tells the recovery step whether there is a
    // new tunnel to undo.
    var newTunnel: Tunnel? = null
    try {
        if (restorePrevious) {
            previousTunnel?.setState(TunnelState.DOWN)
        }

        val service = TunnelRequestBuilder(
            fragment.requireContext().applicationContext
        )
        val accountId = "Android ${Build.MODEL}".take(64)

        // The non-null assertion turns a null connect result into an exception that the generic
        // catch branch handles.
        val tunnel = withContext(IoContext.dispatcher) {
            TunnelConnectJob(
                request = config,
                client = service,
                clientPublicKey = null,
                tunnelService = tunnelService,
                accountId = accountId,
                deviceId = null
            ).invoke(this)!!
        }
        newTunnel = tunnel

        // A missing authorized config aborts here with a user-facing error, so the new tunnel is
        // never selected.
        fragment.findAuthorizedConfig(tunnel)
            ?: throw IllegalStateException("登录状态已变化，请重新选择线路")

        fragment.selectTunnel(tunnel)
        fragment.setSelectedTunnel(tunnel)

        if (restorePrevious) {
            val lastHandshake = fragment.getLatestHandshake(tunnel)
            fragment.lastHandshakeMillis = lastHandshake
            fragment.connectedTunnelName = null
            fragment.connectStartMillis = 0L

            // Bring the new tunnel up only once the wall-clock second has changed
            val startSec = System.currentTimeMillis() / 1000L
            // Polls every 25 ms until the second changes. Starting at 12.980 s, startSec is 12 and
            // the loop ends near 13.005 s, giving upSec 13. That value goes to waitForHandshake
            // together with the handshake time read before bring-up.
            while (System.currentTimeMillis() / 1000L == startSec) {
                delay(25L)
            }
            val upSec = System.currentTimeMillis() / 1000L

            fragment.statusTitle = "正在等待新线路握手…"
            fragment.updateUi()
            tunnel.setState(TunnelState.UP)

            fragment.connectedSinceMillis = SystemClock.elapsedRealtime()
            fragment.timerTunnelName = tunnel.name
            fragment.showGamesPending = true

            if (!fragment.waitForHandshake(tunnel, lastHandshake, upSec)) {
                throw IllegalStateException("新线路未能建立握手")
            }
        }

        notifier.setSelectedTunnel(tunnel.name)
        fragment.autoSelectTunnel()
    } catch (error: CancellationException) {
        // CancellationException is a subtype of Exception, so this branch must come first.
        // Recovery runs under NonCancellable so it can finish despite the cancellation, and then
        // the error is rethrown.
        withContext(NonCancellable) {
            TunnelRecoveryCoroutine(
                fragment = fragment,
                newTunnel = newTunnel,
                previousTunnel = previousTunnel,
                restorePrevious = restorePrevious,
                notifier = notifier,
                tunnelName = tunnelName,
                handler = handler,
                context = context,
                token = tunnelService
            )
        }
        throw error
    } catch (error: Exception) {
        // Non-null result is the reason restoring the previous tunnel failed
        val restoreError = withContext(NonCancellable) {
            TunnelRecoveryCoroutine(
                fragment = fragment,
                newTunnel = newTunnel,
                previousTunnel = previousTunnel,
                restorePrevious = restorePrevious,
                notifier = notifier,
                tunnelName = tunnelName,
                handler = handler,
                context = context,
                token = tunnelService
            )
        }
        // A null restoreError means recovery succeeded, so only the original message is shown,
        // with a note that the previous line was restored when restorePrevious was set. Otherwise
        // both failure messages are joined.
        fragment.lastError = if (restoreError == null) {
            val message = error.message ?: "线路准备失败，请重试"
            if (restorePrevious) message + "，已恢复原线路" else message
        } else {
            (error.message ?: "线路切换失败") + "；原线路恢复失败：" + restoreError
        }
    } finally {
        fragment.isBusy = false
        fragment.updateUi()
    }
}
