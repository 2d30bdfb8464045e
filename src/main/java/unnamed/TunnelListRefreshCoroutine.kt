/*
 * Runs one of several tunnel-list refresh tasks for TunnelListFragment, chosen by variant.
 * Variants 0 and 2 auto-select a tunnel and refresh the auth status. On failure, each stores its
 * own message in lastError and redraws. Variant 1 only auto-selects. Variant 3 and all other
 * values run a block each time the lifecycle reaches STARTED or RESUMED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wireguard.android.fragment.TunnelListFragment

suspend fun tunnelListRefreshCoroutine(fragment: TunnelListFragment, variant: Int) {
    when (variant) {
        0 -> {
            try {
                fragment.autoSelectTunnel()
                fragment.refreshAuthStatus()
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                fragment.lastError = "线路状态刷新失败，请重新打开应用"
                fragment.updateUi()
            }
        }
        1 -> {
            fragment.autoSelectTunnel()
        }
        2 -> {
            try {
                fragment.autoSelectTunnel()
                fragment.refreshAuthStatus()
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                fragment.lastError = "线路状态恢复失败，请重新选择线路"
                fragment.updateUi()
            }
        }
        3 -> {
            // Suspends until the lifecycle is destroyed, restarting the block at each STARTED and
            // cancelling it when the state drops below.
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                startedStateCoroutine(fragment, 28)
            }
        }
        else -> {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                resumedStateCoroutine(fragment, 0)
            }
        }
    }
}
