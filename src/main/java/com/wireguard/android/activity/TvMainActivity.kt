package com.wireguard.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.Application
import com.z94e.instantlink.R
import kotlinx.coroutines.launch
import unnamed.ActivityResult
import unnamed.HostActivity
import unnamed.ObservableBoolean
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.Tunnel
import unnamed.TvTunnelItemBinding
import unnamed.getTunnels
import unnamed.readUri
import unnamed.tunnelItemCoroutine
import unnamed.tvTunnelDeleteCoroutine

/** The views of the TV screen and the tunnels its cards show. */
class TvActivityBinding(val root: View) {
    val importButton: View = root.requireViewById<View>(R.id.import_button)
    val deleteButton: View = root.requireViewById<View>(R.id.delete_button)
    val tunnelList: ViewGroup = root.requireViewById<ViewGroup>(R.id.tunnel_list)
    var tunnels: List<Tunnel>? = null
}

/** The TV screen: a card per tunnel that toggles it, or deletes it in delete mode, and an import. */
class TvMainActivity : HostActivity() {
    @JvmField val deleteMode = ObservableBoolean()
    @JvmField var pendingTunnel: Tunnel? = null
    lateinit var binding: TvActivityBinding

    /** Asks for the VPN permission; once granted, the tunnel that asked is toggled. */
    @JvmField val permissionActivityResultLauncher = registerForResult(ResultCallback { result ->
        val tunnel = pendingTunnel
        pendingTunnel = null
        if (tunnel != null && (result as ActivityResult).resultCode == Activity.RESULT_OK)
            lifecycleScope.launch { tunnelItemCoroutine(tunnel, this@TvMainActivity, 17) }
    }, ResultContract(2)) as ResultLauncher

    private val importLauncher = registerForResult(ResultCallback { result ->
        val uri = (result as ActivityResult).data?.data
        if (uri != null) lifecycleScope.launch { readUri(uri, 0) }
    }, ResultContract(2)) as ResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TvActivityBinding(layoutInflater.inflate(R.layout.tv_activity, null))
        setContentView(binding.root)
        binding.importButton.setOnClickListener {
            importLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"))
        }
        binding.deleteButton.setOnClickListener { deleteMode.set(!deleteMode.get()) }
        lifecycleScope.launch {
            binding.tunnels = Application.getTunnelManager().getTunnels()
            updateCards()
        }
    }

    /** Shows a card for each tunnel. */
    fun updateCards() {
        val list = binding.tunnelList
        list.removeAllViews()
        for (tunnel in binding.tunnels ?: return) {
            val card = layoutInflater.inflate(R.layout.tv_tunnel_item, list, false)
            val item = TvTunnelItemBinding(card)
            val focused = ObservableBoolean()
            item.setVariable(18, tunnel)
            item.setIsDeleting(deleteMode)
            item.setIsFocused(focused)
            card.setOnFocusChangeListener { _, hasFocus -> focused.set(hasFocus) }
            card.setOnClickListener {
                lifecycleScope.launch {
                    tvTunnelDeleteCoroutine(this@TvMainActivity, tunnel, item)
                    if (deleteMode.get() || binding.tunnels.isNullOrEmpty()) updateCards()
                }
            }
            list.addView(card)
            item.executePendingBindings()
        }
    }
}
