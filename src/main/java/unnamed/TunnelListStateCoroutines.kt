package unnamed

import com.wireguard.android.fragment.TunnelListFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * While the list is started: the 30-second poll, and a once-a-second refresh of the connected
 * duration and transfer figures.
 */
suspend fun startedStateCoroutine(fragment: TunnelListFragment, kind: Int) = coroutineScope {
    launch { pollTunnels(fragment) }
    while (true) {
        try {
            fragment.refreshStats()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The figures stay as they were until the next second.
        }
        delay(1_000L)
    }
}

/** Each time the list is resumed: the line and the account status are read again. */
suspend fun resumedStateCoroutine(fragment: TunnelListFragment, kind: Int) {
    tunnelListRefreshCoroutine(fragment, 0)
    fragment.loadHome()
}
