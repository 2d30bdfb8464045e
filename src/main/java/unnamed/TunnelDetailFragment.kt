/*
 * Shows a tunnel's details in a fragment whose binding exists only between onCreateView and
 * onDestroyView. setTunnel binds the tunnel, loads its config in a coroutine and resets
 * lastTunnelState. It then launches a refresh, and onResume launches one too. refreshTransferStats
 * reads the tunnel's statistics and shows or hides each peer row's transfer and handshake fields.
 * It skips the work when nothing needs refreshing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.z94e.instantlink.R
import kotlinx.coroutines.launch

/** Shows the transfer and handshake figures of each peer, or hides them when the statistics can't be read. */
suspend fun TunnelDetailFragment.refreshTransferStats() {
    val binding = binding ?: return
    val tun = binding.tunnel ?: return
    // Stats are not read while the fragment is not resumed, and lastTunnelState is left untouched
    // so the next resumed call can still refresh.
    if (!isResumed) return
    val tunnelState = tun.state
    // Refresh only while the tunnel is up or when its state changed since the last refresh.
    if (tunnelState != TunnelState.UP && lastTunnelState == tunnelState) return
    lastTunnelState = tunnelState
    try {
        val stats = tun.getStatistics()
        for (i in 0 until binding.peersLayout.childCount) {
            // Child views without a peer binding are skipped.
            val b = DataBindingUtil.getBinding<TunnelDetailPeerBinding>(binding.peersLayout.getChildAt(i)) ?: continue
            val stat = stats.peerStats[b.item.publicKey]
            // A peer with no entry in the statistics, or with 0 bytes both ways, has its transfer
            // row hidden.
            if (stat == null || (stat.rxBytes == 0L && stat.txBytes == 0L)) {
                b.transferLabel.visibility = View.GONE
                b.transferText.visibility = View.GONE
            } else {
                b.transferText.text = requireContext().getResources()
                    .getString(R.string.transfer_rx_tx, StatsFormatter.formatBytes(stat.rxBytes), StatsFormatter.formatBytes(stat.txBytes))
                b.transferLabel.visibility = View.VISIBLE
                b.transferText.visibility = View.VISIBLE
            }
            // A latestHandshake of 0 is treated as no handshake, so the handshake row is hidden.
            if (stat != null && stat.latestHandshake != 0L) {
                b.latestHandshakeText.text = StatsFormatter.formatHandshake(stat.latestHandshake)
                b.latestHandshakeLabel.visibility = View.VISIBLE
                b.latestHandshakeText.visibility = View.VISIBLE
            } else {
                b.latestHandshakeLabel.visibility = View.GONE
                b.latestHandshakeText.visibility = View.GONE
            }
        }
    } catch (e: Throwable) {
        // Any failure while reading or formatting the statistics hides all four fields on every
        // peer row, so no stale figures remain visible.
        for (i in 0 until binding.peersLayout.childCount) {
            val b = DataBindingUtil.getBinding<TunnelDetailPeerBinding>(binding.peersLayout.getChildAt(i)) ?: continue
            b.transferLabel.visibility = View.GONE
            b.transferText.visibility = View.GONE
            b.latestHandshakeLabel.visibility = View.GONE
            b.latestHandshakeText.visibility = View.GONE
        }
    }
}

class TunnelDetailFragment : BaseFragment(), MenuProvider {
    /**
     * This is null outside the view's lifetime; refreshTransferStats and setTunnel return early
     * when it is null.
     */
    internal var binding: TunnelDetailBinding? = null
    /**
     * TOGGLE serves as a reset marker. setTunnel stores it so that the next refresh runs even when
     * the tunnel is not up.
     */
    internal var lastTunnelState = TunnelState.TOGGLE
    private var isInForeground = true

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.tunnel_detail, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TunnelDetailBinding.inflate(inflater, container, false)
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
        lifecycleScope.launch(block = TunnelDetailTask(this, 0))
    }

    override fun onPause() {
        isInForeground = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // binding.fragment is set before the selected tunnel is bound.
        val binding = binding ?: return
        binding.fragment = this
        setTunnel(selectedTunnel)
        super.onActivityCreated(savedInstanceState)
    }

    override fun setTunnel(tunnel: Tunnel?) {
        val binding = binding ?: return
        binding.tunnel = tunnel
        if (tunnel == null) {
            // When there is no tunnel, the config is cleared at once; otherwise it is filled in by
            // the launched task.
            binding.config = null
        } else {
            lifecycleScope.launch(block = TunnelBindingTask(binding, tunnel, 25))
        }
        lastTunnelState = TunnelState.TOGGLE
        lifecycleScope.launch(block = TunnelDetailTask(this, 1))
    }
}
