package com.wireguard.android.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.Application
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.activity.TunnelCreatorActivity
import com.z94e.instantlink.R
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionRunnable
import unnamed.ApiClient
import unnamed.AuthInfo
import unnamed.BitmapDecoder
import unnamed.CacheState
import unnamed.AuthReader
import unnamed.ConnectionStatusBinding
import unnamed.FragmentBase
import unnamed.HapticHolder
import unnamed.HostActivity
import unnamed.LinePickerDialogFragment
import unnamed.TransferStats
import unnamed.Tunnel
import unnamed.ManagedTunnelRecord
import unnamed.TunnelDetailFragment
import unnamed.TunnelListItemBinding
import unnamed.TunnelState
import unnamed.TunnelStore
import unnamed.connectTunnel
import unnamed.getTunnels
import unnamed.homeView
import unnamed.RouteLine
import unnamed.resumedStateCoroutine
import unnamed.updateHome
import unnamed.tunnelListRefreshCoroutine

/**
 * The home list: the connection status of the selected managed line, its power button, the
 * failure actions, the line card, the account's remaining days and a row with a switch per tunnel.
 * The selected line is the one stored for the signed-in account; connecting and disconnecting run
 * through connectTunnel.
 */
class TunnelListFragment : FragmentBase() {
    @JvmField var binding: ConnectionStatusBinding? = null
    @JvmField var selected: Tunnel? = null
    @JvmField var daysRemaining: Int? = null
    @JvmField var lastError: String? = null
    @JvmField var statusTitle: String? = null
    @JvmField var isBusy = false
    @JvmField var connectedSinceMillis = 0L
    @JvmField var connectStartMillis = 0L
    @JvmField var lastHandshakeMillis = 0L
    @JvmField var connectedTunnelName: String? = null
    @JvmField var timerTunnelName: String? = null
    @JvmField var showGamesPending = false
    @JvmField var rxBytes: Long? = null
    @JvmField var txBytes: Long? = null
    @JvmField var decoder: BitmapDecoder? = null
    @JvmField val route = CacheState(RouteLine("未选择线路", "", false))
    @JvmField val sessionStats = CacheState(null)
    @JvmField var rows: LinearLayout? = null
    private var rowTunnels: List<Tunnel> = emptyList()

    fun getActivity(): HostActivity? = host

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.connection_status, container, false)
        binding = ConnectionStatusBinding(view)
        updateUi()
        view.findViewById<View>(R.id.power_button)!!.setOnClickListener { onPowerClick() }
        view.findViewById<View>(R.id.retry_button)!!.setOnClickListener { onPowerClick() }
        view.findViewById<View>(R.id.switch_line_button)!!.setOnClickListener { showNodeSelection() }
        view.findViewById<View>(R.id.server_info_card)!!.setOnClickListener { showNodeSelection() }
        view.findViewById<View>(R.id.contact_support_button)!!.setOnClickListener { openAccount() }
        view.findViewById<View>(R.id.upgrade_button)!!.setOnClickListener { openAccount() }
        view.findViewById<ViewGroup>(R.id.status_column)!!.addView(homeView())
        rows = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        rowTunnels = emptyList()
        view.findViewById<ViewGroup>(R.id.status_column)!!.addView(rows)
        view.findViewById<ViewGroup>(R.id.status_column)!!.addView(Button(view.context).apply {
            text = "新建线路"
            setOnClickListener { context.startActivity(Intent(context, TunnelCreatorActivity::class.java)) }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateUi()
        lifecycleScope.launch { tunnelListRefreshCoroutine(this@TunnelListFragment, 3) }
        lifecycleScope.launch { tunnelListRefreshCoroutine(this@TunnelListFragment, 4) }
    }

    override fun onDestroyView() {
        binding = null
        rows = null
    }

    /** One row per tunnel the manager knows: its name and a switch that brings it up or down. */
    private fun bindTunnelRows(tunnels: List<Tunnel>) {
        val list = rows ?: return
        if (tunnels == rowTunnels) return
        rowTunnels = tunnels.toList()
        list.removeAllViews()
        for (tunnel in rowTunnels) {
            val row = TunnelListItemBinding(LayoutInflater.from(list.context).inflate(R.layout.tunnel_list_item, list, false))
            row.setVariable(14, this)
            row.setVariable(18, tunnel)
            row.executePendingBindings()
            row.mboundView1.setOnClickListener { openDetail(tunnel) }
            list.addView(row.root)
        }
    }

    /** Opens the detail of [tunnel] over the list, on the back stack. */
    private fun openDetail(tunnel: Tunnel) {
        val detail = TunnelDetailFragment().apply { selectedTunnel = tunnel }
        parentFragmentManager.beginTransaction().add(R.id.list_detail_container, detail, null).addToBackStack(null).commit()
    }

    private fun openAccount() {
        (host as? MainActivity)?.showAccountPanel()
    }

    /**
     * ActionRunnable's default case: with no line selected the line list opens; while a connect or
     * disconnect runs nothing happens; otherwise the selected line is connected or, when up,
     * disconnected.
     */
    fun onPowerClick() {
        ActionRunnable(20, HapticHolder(view), this).run()
    }

    fun selectedTunnel(): Tunnel? = selected

    fun showNodeSelection() {
        LinePickerDialogFragment().show(parentFragmentManager, "line_picker")
    }

    /**
     * Brings the selected line up or, when it is up, down. A line of another account (or with no
     * one signed in) is not connected.
     */
    fun toggleConnection() {
        val tunnel = selected ?: return
        val up = tunnel.state == TunnelState.UP
        val account = AuthReader(requireContext()).read()
        val record = findAuthorizedConfig(tunnel)
        if (account == null || record == null) {
            lastError = "登录状态已变化，请重新选择线路"
            updateUi()
            return
        }
        isBusy = true
        lastError = null
        connectStartMillis = SystemClock.elapsedRealtime()
        connectedTunnelName = tunnel.name
        updateUi()
        lifecycleScope.launch { connectTunnel(up, tunnel, record, account) }
    }

    /** The managed line record of [tunnel] for the signed-in account, or null. */
    fun findAuthorizedConfig(tunnel: Tunnel): ManagedTunnelRecord? {
        val account = AuthReader(requireContext()).read() ?: return null
        return accountRecords(account).firstOrNull { it.tunnelName == tunnel.name }
    }

    private fun accountRecords(account: AuthInfo): List<ManagedTunnelRecord> =
        TunnelStore(requireContext()).getManagedTunnels().filter { it.baseUrl == account.baseUrl && it.email == account.email }

    fun getTunnelDisplayName(tunnel: Tunnel?): String? {
        tunnel ?: return null
        val account = AuthReader(requireContext()).read()
        val record = account?.let { accountRecords(it).firstOrNull { r -> r.tunnelName == tunnel.name } }
        return record?.nodeName?.takeIf { it.isNotEmpty() } ?: tunnel.name
    }

    /** The newest handshake of any peer of [tunnel], in milliseconds, or 0. */
    suspend fun getLatestHandshake(tunnel: Tunnel): Long =
        try {
            tunnel.getStatistics().peerStats.values.maxOfOrNull { it.latestHandshake } ?: 0L
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            0L
        }

    /** Waits up to 10 s for a handshake newer than [previous] and not before second [upSec]. */
    suspend fun waitForHandshake(tunnel: Tunnel, previous: Long, upSec: Long): Boolean {
        repeat(20) {
            val latest = getLatestHandshake(tunnel)
            if (latest > previous && latest >= upSec * 1000L) return true
            delay(500L)
        }
        return false
    }

    fun selectTunnel(tunnel: Tunnel?) {
        selected = tunnel
        updateUi()
    }

    fun setSelectedTunnel(tunnel: Tunnel?) {
        selected = tunnel
        if (tunnel != null) {
            TunnelStore(requireContext()).setSelectedTunnel(tunnel.name)
        }
    }

    fun onTunnelUp(tunnel: Tunnel) {
        selected = tunnel
        updateUi()
    }

    fun resetConnectionState() {
        connectStartMillis = 0L
        connectedTunnelName = null
        timerTunnelName = null
        lastHandshakeMillis = 0L
        rxBytes = null
        txBytes = null
    }

    /** Signed out: no line, no days, no error and no connection figures. */
    fun resetState() {
        selected = null
        daysRemaining = null
        lastError = null
        statusTitle = null
        connectedSinceMillis = 0L
        showGamesPending = false
        resetConnectionState()
        updateUi()
    }

    fun refreshTunnelData() {
        lifecycleScope.launch { resumedStateCoroutine(this@TunnelListFragment, 0) }
    }

    /**
     * Shows a row per tunnel the manager knows and selects among them the stored line of the
     * signed-in account (or its first line); signed out, nothing is selected.
     */
    suspend fun autoSelectTunnel() {
        val context = requireContext()
        val tunnels = Application.getTunnelManager().getTunnels()
        bindTunnelRows(tunnels)
        val account = AuthReader(context).read()
        if (account == null) {
            resetState()
            return
        }
        val store = TunnelStore(context)
        val records = accountRecords(account)
        val stored = store.prefs.getString("selected_tunnel", null)
        val name = (records.firstOrNull { it.tunnelName == stored } ?: records.firstOrNull())?.tunnelName
        selected = name?.let { n -> tunnels.firstOrNull { it.name == n } }
        updateUi()
    }

    /** Reads the account's trial status; the days left until it ends feed the banner. */
    suspend fun refreshAuthStatus() {
        val account = AuthReader(requireContext()).read()
        if (account == null) {
            daysRemaining = null
            updateUi()
            return
        }
        val status = withContext(Dispatchers.IO) { ApiClient().fetchTrialStatus(account.baseUrl, account.accessToken) }
        daysRemaining = when {
            status == null -> null
            status.expired -> 0
            status.expiresAt == null -> null
            else -> {
                val left = Instant.parse(status.expiresAt).toEpochMilli() - System.currentTimeMillis()
                TimeUnit.MILLISECONDS.toDays(left.coerceAtLeast(0L)).toInt()
            }
        }
        updateUi()
    }

    /** Reads the transfer figures of the selected line while it is up. */
    suspend fun refreshStats() {
        val tunnel = selected
        if (tunnel == null || tunnel.state != TunnelState.UP) {
            rxBytes = null
            txBytes = null
        } else {
            val peers = tunnel.getStatistics().peerStats.values
            rxBytes = peers.sumOf { it.rxBytes }
            txBytes = peers.sumOf { it.txBytes }
        }
        updateUi()
    }

    fun updateUi() {
        val b = binding ?: return
        updateHome()
        val tunnel = selected
        b.setVariable(32, tunnel)
        val rx = rxBytes
        val tx = txBytes
        b.setVariable(30, if (rx != null && tx != null) TransferStats(rx, tx) else null)
        // The binding needs a count on every pass; unknown days are bound as 0 and then hidden.
        b.setVariable(31, daysRemaining ?: 0)
        b.executePendingBindings()
        if (daysRemaining == null) {
            b.trialBanner.visibility = View.GONE
            b.daysRemainingLayout.visibility = View.GONE
        }
        val root = b.root!!
        val up = tunnel?.state == TunnelState.UP
        root.findViewById<TextView>(R.id.power_button)!!.text = if (up) "断开" else "连接"
        root.findViewById<View>(R.id.power_button)!!.isEnabled = !isBusy
        root.findViewById<TextView>(R.id.server_name)!!.text = getTunnelDisplayName(tunnel) ?: "未选择线路"
        root.findViewById<TextView>(R.id.server_load)!!.text = if (up) "已连接" else ""
        root.findViewById<TextView>(R.id.duration_value)!!.text =
            if (up && connectedSinceMillis > 0L) formatDuration(SystemClock.elapsedRealtime() - connectedSinceMillis) else ""
        val error = lastError
        root.findViewById<View>(R.id.failure_actions)!!.visibility = if (error != null) View.VISIBLE else View.GONE
        val title = statusTitle
        if (error != null) {
            b.statusText.text = error
        } else if (isBusy && title != null) {
            b.statusText.text = title
        }
    }

    fun formatDuration(millis: Long): String {
        val s = millis / 1000L
        return String.format("%02d:%02d:%02d", s / 3600L, s / 60L % 60L, s % 60L)
    }
}
