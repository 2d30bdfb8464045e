package unnamed

/** A fragment that shows one tunnel: the one chosen before it is shown, or later through setTunnel. */
abstract class BaseFragment : FragmentBase() {
    var selectedTunnel: Tunnel? = null

    open fun setTunnel(tunnel: Tunnel?) {
        selectedTunnel = tunnel
    }
}
