package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.wireguard.android.Application
import android.util.Log
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

typealias Config = ConfigSource

/** A new key pair. */
typealias TunnelKeys = KeyManager

/**
 * A suspend block in the form the state machines hand to withContext, launch and edit: a
 * function of the receiver and the caller's continuation.
 */
abstract class StateBlock<R> : (R, kotlin.coroutines.Continuation<Any?>) -> Any? {
    abstract suspend fun run(receiver: R): Any?

    override fun invoke(receiver: R, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend R.() -> Any? = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(receiver, completion)
    }
}

/** A stored preference as a flow: kind 4 the restore flag, kind 6 the names of running tunnels. */
class PreferenceFlow(private val flow: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { prefs ->
            collector.emit(if (kind == 4) prefs[restoreOnBootKey] ?: false else prefs[runningTunnelsKey] ?: emptySet<String>())
        }
    }
}

/** Preference edit, kind 9: stores [value] as the names of the running tunnels. */
class CoroutineRunner(private val value: Any?, completion: Any?, private val kind: Int) :
    StateBlock<MutablePreferences>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: MutablePreferences): Any? {
        receiver[runningTunnelsKey] = value as Set<String>
        return Unit
    }
}

/** Kind 9: stores the name of the active [tunnel], or removes it. */
class TunnelCoroutineBlock(private val tunnel: Tunnel?, completion: Any?, private val kind: Int) :
    StateBlock<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope): Any? =
        Application.getPreferencesDataStore().edit { prefs ->
            if (tunnel == null) prefs.remove(lastUsedTunnelKey) else prefs[lastUsedTunnelKey] = tunnel.name
        }
}

/**
 * Kind 11: on the IO dispatcher, moves the backend's tunnel to the state asked for and returns the
 * state it has then.
 */
class CoroutineBuilders2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : StateBlock<CoroutineScope>() {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(kind, first, second, null)
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(kind, first, second, third)

    override suspend fun run(receiver: CoroutineScope): Any? = when (kind) {
        // Kind 9: the scroll node's drag step (first the node, second its scrolling logic): scrolls by the queued offset.
        9 -> (second as PointerState).scrollBy(((third as ObjectRef).element as Offset).position)
        11 -> {
            val tunnel = first as Tunnel
            Application.getBackend().setState(tunnel.name, second as TunnelState, tunnel.getConfigAsync())
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** Brings the backend's state of [tunnel] into the tunnel. */
class ApplyTunnelBlock(private val tunnel: Tunnel, private val manager: TunnelManager, completion: Any?) :
    StateBlock<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope): Any? = TunnelMainTask(tunnel, null, 0).invoke(receiver)
}

/**
 * With (state, manager, tunnel): moves the tunnel to the state unless it is there already. With
 * (manager, names): on the IO dispatcher, brings up each tunnel whose name is in names.
 */
class Result1 private constructor(
    private val manager: TunnelManager,
    private val state: TunnelState?,
    private val tunnel: Tunnel?,
    private val names: Set<*>?,
) : StateBlock<CoroutineScope>() {
    constructor(state: TunnelState, manager: TunnelManager, tunnel: Tunnel, completion: Any?) :
        this(manager, state, tunnel, null)
    constructor(manager: TunnelManager, names: Set<*>, completion: Any?) : this(manager, null, null, names)

    override suspend fun run(receiver: CoroutineScope): Any? {
        if (names == null) {
            val tunnel = tunnel!!
            if (state == tunnel.state) return state
            return suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                TunnelManager.setTunnelState(manager, tunnel, state!!, ContinuationBridge(c))
            }
        }
        for (tunnel in manager.tunnels.filter { it.name in names }) {
            try {
                tunnel.setState(TunnelState.UP)
            } catch (e: Throwable) {
                Log.e("WireGuard/TunnelManager", "Unable to restore tunnel " + tunnel.name, e)
            }
        }
        return Unit
    }
}

/** A value that is not there yet; await suspends the caller until complete is called. */
class CompletableResult {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?) = deferred.complete(value)

    fun await(completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { deferred.await() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun TunnelManager.getTunnels(): TunnelList =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> getTunnelConfig(c) } as TunnelList

/** Moves [tunnel] to [state] on the main thread, as Tunnel.setState asks. */
suspend fun TunnelManager.setup(tunnel: Tunnel, state: TunnelState): TunnelState =
    withContext(Dispatchers.Main.immediate) { Result1(state, this@setup, tunnel, null).run(this) as TunnelState }

/** Takes [tunnel] down if it is up and deletes its configuration; on failure it stays listed. */
suspend fun TunnelManager.delete(tunnel: Tunnel) = withContext(Dispatchers.Main.immediate) {
    val wasUp = tunnel.state == TunnelState.UP
    val wasActive = tunnel === activeTunnel
    if (wasActive) setActiveTunnel(null)
    tunnels.remove(tunnel)
    try {
        if (wasUp) withContext(Dispatchers.IO) { Application.getBackend().setState(tunnel.name, TunnelState.DOWN, null) }
        withContext(Dispatchers.IO) { configStore.delete(tunnel.name) }
    } catch (e: Throwable) {
        tunnels.put(tunnel)
        if (wasActive) setActiveTunnel(tunnel)
        throw e
    }
    if (wasUp) suspendCoroutineUninterceptedOrReturn<Any?> { c -> updateUpTunnels(ContinuationBridge(c)) }
}

/**
 * Lists the stored configurations with the state the backend reports, marks the tunnels as loaded
 * and brings back those that were up.
 */
suspend fun TunnelManager.onCreate() {
    val names = withContext(Dispatchers.IO) { configStore.enumerate() }
    val running = Application.getBackend().getRunningTunnelNames()
    for (name in names) {
        tunnels.put(Tunnel(this, name, null, if (name in running) TunnelState.UP else TunnelState.DOWN))
    }
    Application.getPreferencesDataStore().data.first()[lastUsedTunnelKey]?.let { activeTunnel = tunnels.get(it) }
    stateChanging = true
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> syncTunnels(true, ContinuationBridge(c)) }
    pendingTunnels.complete(tunnels)
}
