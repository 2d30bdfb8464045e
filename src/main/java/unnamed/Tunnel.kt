package unnamed

import com.wireguard.android.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A tunnel the manager knows: its name, its state as the backend reports it, and its
 * configuration, read from the config store when first needed. Property ids: 23 name, 29 state.
 */
class Tunnel(
    @JvmField val manager: TunnelManager,
    @JvmField var name: String,
    @JvmField var config: ConfigSource?,
    @JvmField var state: TunnelState,
) : PageStateCache() {

    fun onStateChanged(state: TunnelState): TunnelState {
        this.state = state
        notifyPropertyChanged(29)
        return state
    }

    /** Moves this tunnel toward [state] on the caller's continuation [completion]. */
    fun setStateAsync(state: TunnelState, completion: SuspendLambda): Any? =
        manager.setTunnelStateAsync(this, state, completion)

    suspend fun setState(state: TunnelState): TunnelState = manager.setup(this, state)

    suspend fun changeState(state: TunnelState): TunnelState = setState(state)

    suspend fun applyState(state: TunnelState): TunnelState = setState(state)

    suspend fun getConfigAsync(): ConfigSource =
        config ?: withContext(Dispatchers.IO) { manager.configStore.load(name) }.also { config = it }

    suspend fun loadConfig(): ConfigSource = getConfigAsync()

    suspend fun getStatistics(): Statistics =
        withContext(Dispatchers.IO) { Application.getBackend().getStatistics(name) }
}
