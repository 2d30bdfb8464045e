package unnamed

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.fragment.TunnelListFragment
import kotlinx.coroutines.CancellationException

/** The home cards' view: a Compose view showing HomeContent. */
fun TunnelListFragment.homeView(): View {
    decoder = decoder ?: BitmapDecoder(requireContext())
    val view = ComposeContainerView(requireContext())
    view.setContent(ComposeContent(-1741806411, true, HomeContent(this)))
    return view
}

/** The route card's line and proxy mode, and the stats panel's figures while the line is up. */
fun TunnelListFragment.updateHome() {
    val tunnel = selected
    val attributes = tunnel?.config?.interfaceSection?.attributes
    val mode = when {
        attributes == null -> ""
        attributes.keys.any { it.equals("IncludedApplications", true) } -> "仅选中的应用"
        attributes.keys.any { it.equals("ExcludedApplications", true) } -> "选中的应用除外"
        else -> "全部应用"
    }
    route.value = RouteLine(getTunnelDisplayName(tunnel) ?: "未选择线路", mode, isBusy)
    val rx = rxBytes
    val tx = txBytes
    sessionStats.value = if (tunnel?.state == TunnelState.UP && connectedSinceMillis > 0L && rx != null && tx != null) {
        SessionStats(
            formatDuration(SystemClock.elapsedRealtime() - connectedSinceMillis),
            StatsFormatter.formatBytes(rx), StatsFormatter.formatBytes(tx),
            "本次共 " + StatsFormatter.formatBytes(rx + tx),
        )
    } else {
        null
    }
}

/**
 * Each time the list resumes: the selected line's config is read for its proxy mode, and the
 * signed-in account's recommendations are loaded (TunnelToggleCoroutine mode 1).
 */
suspend fun TunnelListFragment.loadHome() {
    try {
        selected?.getConfigAsync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The mode stays blank until the config can be read.
    }
    updateUi()
    val decoder = decoder ?: return
    val account = AccountStore(requireContext()).getAccount()
    if (account == null) {
        decoder.reset()
        return
    }
    CoroutinesKt.launch(viewLifecycleOwner.lifecycleScope, null, TunnelToggleCoroutine(decoder, true, account, null, 1), 3)
}
