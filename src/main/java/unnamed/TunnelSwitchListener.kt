/*
 * Turns a flip of a switch in the tunnel list into a toggle of that row's tunnel. The listener
 * finds the tunnel bound to the switch's row, wraps it with the new checked value in a
 * TunnelToggleCoroutine and launches that in the fragment's lifecycle scope, so the toggle is
 * cancelled along with the fragment.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.fragment.TunnelListFragment
import com.wireguard.android.widget.ToggleSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 7: a flip of a tunnel row's switch moves the row's tunnel up or down in [target]'s scope. */
class TunnelSwitchListener(private val kind: Int) : ToggleSwitch.OnBeforeCheckedChangeListener {
    @JvmField var target: TunnelListFragment? = null

    @Suppress("UNCHECKED_CAST")
    override fun onBeforeCheckedChanged(view: ToggleSwitch, checked: Boolean) {
        // With no fragment set, a flip starts nothing.
        val fragment = target ?: return
        // Walks from the switch up through its parents and takes the first view whose data binding
        // is a tunnel row binding.
        val row = generateSequence<View>(view) { it.parent as? View }
            .firstNotNullOfOrNull { DataBindingUtil.getBinding<BindingUtil>(it) as? TunnelListItemBinding }
        // A switch outside a bound row, or a row with no tunnel, does nothing.
        val tunnel = row?.mTunnel ?: return
        val toggle = TunnelToggleCoroutine(tunnel, checked, AppContext(fragment.requireContext()), fragment, null)
        fragment.lifecycleScope.launch(block = toggle as suspend CoroutineScope.() -> Unit)
    }
}
