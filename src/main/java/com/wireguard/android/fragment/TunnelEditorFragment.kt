package com.wireguard.android.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.Application
import com.z94e.instantlink.R
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.Tunnel
import unnamed.TunnelEditorBinding
import unnamed.TunnelViewModel
import unnamed.createTunnel
import unnamed.getTunnels
import unnamed.renameTunnel
import unnamed.saveConfig

/**
 * Edits the configuration of a tunnel, or of a new one when there is none; the save item creates
 * or updates the tunnel and closes the screen. The tunnel is the selected one, or the one the
 * activity's intent names under [TUNNEL_NAME].
 */
class TunnelEditorFragment : BaseFragment(), MenuProvider {
    private var binding: TunnelEditorBinding? = null
    private var tunnel: Tunnel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TunnelEditorBinding(inflater.inflate(R.layout.tunnel_editor_fragment, container, false))
        this.binding = binding
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.setFragment(this)
        binding.privateKeyTextLayout.setEndIconOnClickListener { binding.viewModel?.config?.generateKeyPair() }
        val name = requireActivity().intent.getStringExtra(TUNNEL_NAME)
        if (name == null) {
            setTunnel(selectedTunnel)
        } else {
            lifecycleScope.launch { setTunnel(Application.getTunnelManager().getTunnels().get(name)) }
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setTunnel(tunnel: Tunnel?) {
        super.setTunnel(tunnel)
        this.tunnel = tunnel
        val binding = binding ?: return
        binding.setConfigName(tunnel?.name ?: "")
        if (tunnel == null) {
            binding.setViewModel(TunnelViewModel())
            return
        }
        lifecycleScope.launch {
            try {
                binding.setViewModel(TunnelViewModel(tunnel.getConfigAsync()))
            } catch (e: Throwable) {
                showError(e)
            }
        }
    }

    /** The private key is shown in clear only while its field has the focus. */
    fun onKeyFocusChange(view: View, isFocused: Boolean) {
        val edit = view as? EditText ?: return
        edit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            if (isFocused) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    fun onKeyClick(view: View) = onKeyFocusChange(view, true)

    /** Lets the user pick the installed applications whose traffic stays out of the tunnel. */
    fun onRequestSetExcludedIncludedApplications(view: View) {
        val config = binding?.viewModel?.config ?: return
        val pm = requireContext().packageManager
        val apps = pm.getPackagesHoldingPermissions(arrayOf(android.Manifest.permission.INTERNET), 0)
            .mapNotNull { it.applicationInfo?.let { info -> info.packageName to info.loadLabel(pm).toString() } }
            .sortedBy { it.second }
        val checked = BooleanArray(apps.size) { apps[it].first in config.excludedApplications }
        AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(apps.map { it.second }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                config.includedApplications.clear()
                config.excludedApplications.clear()
                config.excludedApplications.addAll(apps.filterIndexed { i, _ -> checked[i] }.map { it.first })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.tunnel_editor, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.menu_action_save) return false
        val binding = binding ?: return false
        val viewModel = binding.viewModel ?: return false
        val name = binding.configName.orEmpty()
        lifecycleScope.launch {
            try {
                val config = viewModel.resolve()
                var saved = tunnel
                if (saved == null) {
                    saved = createTunnel(name, config)
                } else {
                    // A refused new name has been reported; the screen stays open.
                    if (name != saved.name && Application.getTunnelManager().renameTunnel(name, saved) == null) return@launch
                    saved.saveConfig(config)
                }
                Toast.makeText(requireContext(), getString(R.string.tunnel_saved, saved.name), Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            } catch (e: Throwable) {
                showError(e)
            }
        }
        return true
    }

    private fun showError(e: Throwable) {
        val message = e.message ?: e.javaClass.simpleName
        Toast.makeText(requireContext(), getString(R.string.tunnel_save_error, message), Toast.LENGTH_LONG).show()
    }

    private fun getString(id: Int, vararg args: Any): String = requireContext().getString(id, *args)

    companion object {
        const val TUNNEL_NAME = "tunnel_name"
    }
}
