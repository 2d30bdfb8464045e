package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.fragment.TunnelListFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The tunnel a managed line runs on. */
typealias ManagedTunnel = Tunnel

/** The line a key registration asks for. */
typealias NodeSelection = ManagedLine

/** The server's answer to a key registration: the device, its line, address, DNS and peer. */
typealias LineAssignment = ManagedDeviceConfig

/** Requests of the line connect, run with the session of one account. */
object AuthApi {
    /**
     * Runs [call] with the signed-in session, which must still be the account [accountId] /
     * [profileId]; an expired session is renewed once (AccountLoginJob).
     */
    suspend fun withAuth(context: Context, accountId: String, profileId: String, call: suspend (ApiClient, AuthInfo) -> Any?): Any? =
        AccountLoginJob(context, profileId, null) { client, auth ->
            if (auth.accountId != accountId) throw IllegalStateException("登录账号已变化，请重新选择线路")
            call(client, auth)
        }()
}

/**
 * Kind 1: the server still lists the line [target] as online, else this throws. Kind 2: whether
 * the server still lists the device of the line record [target].
 */
class AuthCheckCall(private val target: Any, completion: Any?, private val kind: Int) :
    suspend (ApiClient, AuthInfo) -> Any? {
    override suspend fun invoke(client: ApiClient, auth: AuthInfo): Any? {
        if (kind == 2) {
            val entry = target as ManagedTunnelRecord
            return client.fetchDevices(auth.baseUrl, auth.accessToken).any { it.id == entry.deviceId }
        }
        val line = target as ManagedLine
        if (client.fetchNodes(auth.baseUrl, auth.accessToken).none { it.lineName == line.lineName && it.available }) {
            throw IllegalArgumentException("该线路当前不可用")
        }
        return Unit
    }
}

/** Registers the public key of [keyPair] for [line] as the device [label]; answers a LineAssignment. */
class KeyRegistrationCall(
    private val label: String,
    private val keyPair: KeyManager,
    private val line: ManagedLine,
    private val entry: ManagedTunnelRecord?,
    completion: Any?,
) : suspend (ApiClient, AuthInfo) -> Any? {
    override suspend fun invoke(client: ApiClient, auth: AuthInfo): Any? =
        NodeRegistrationCall(label, keyPair, line, entry).register(client, auth)
}

/**
 * Writes [assignment] into the tunnel of [tunnelRef]: the interface keeps [keyPair] and its other
 * settings with the assigned address and DNS, the assigned peer replaces the peers. Then the line
 * record is stored with the device id.
 */
class AssignmentApplyJob(
    private val requestBuilder: TunnelRequestBuilder,
    private val tunnelInfo: AuthInfo,
    private val tunnelRef: Ref.ObjectRef<ManagedTunnel?>,
    private val assignment: LineAssignment,
    private val keyPair: KeyManager,
    private val store: TunnelStore,
    private val tunnelName: String,
    private val line: ManagedLine,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val tunnel = tunnelRef.element!!
        val iface = InterfaceSectionBuilder()
        iface.keyPair = keyPair
        for ((key, value) in tunnel.loadConfig().interfaceSection.attributes) {
            if (!key.equals("Address", true) && !key.equals("DNS", true)) iface.attributes[key] = value
        }
        iface.attributes["Address"] = assignment.address
        if (assignment.dns.isNotBlank()) iface.attributes["DNS"] = assignment.dns
        val peer = assignment.peer
        val peerAttributes = linkedMapOf("Endpoint" to peer.endpoint, "AllowedIPs" to peer.allowedIps.joinToString(", "))
        if (peer.persistentKeepalive > 0) peerAttributes["PersistentKeepalive"] = peer.persistentKeepalive.toString()
        val config = TunnelConfigBuilder(14)
        config.interfaceSection = iface.build()
        config.peers.add(ConfigSource.PeerSection(aw0.c(peer.publicKey), peerAttributes))
        tunnel.saveConfig(config.build())
        store.saveEntry(assignment.deviceId, tunnelInfo.accountId, tunnelInfo.profileId, tunnelName, assignment.lineName, line.lineLabel)
    }
}

/** Runs the jobs that write a tunnel and its record; a cancelled connect does not stop one halfway. */
object TunnelWorker {
    suspend fun execute(job: suspend () -> Unit) = withContext(NonCancellable) { job() }
}

/** ProcessorBlock's config-store job (kind 11: renames the tunnel's config file). */
class TaskContinuation(
    private val manager: TunnelManager,
    private val tunnel: Tunnel,
    private val name: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (ProcessorBlock(manager, tunnel, name, null, kind) as suspend CoroutineScope.() -> Any?).invoke(scope)
}

/** What a line switch goes back to: the line the previous tunnel was on (null: none). */
class TunnelSwitchHandler(@JvmField val previousLine: ManagedLine?)

/**
 * Undoes a failed or cancelled line switch: a new tunnel goes down, a previous tunnel that the
 * switch moved onto the new line is registered on its own line again, and the previous tunnel is
 * selected again and, with [restorePrevious], brought up. Returns null, or why the previous line
 * could not be restored.
 */
internal suspend fun TunnelRecoveryCoroutine(
    fragment: TunnelListFragment,
    newTunnel: Tunnel?,
    previousTunnel: Tunnel?,
    restorePrevious: Boolean,
    notifier: TunnelStore,
    tunnelName: String,
    handler: TunnelSwitchHandler,
    context: Context,
    token: AuthInfo,
): String? = try {
    if (newTunnel != null && newTunnel !== previousTunnel) newTunnel.setState(TunnelState.DOWN)
    val line = handler.previousLine
    val record = notifier.getManagedTunnels().firstOrNull { it.tunnelName == tunnelName }
    if (previousTunnel != null && line != null && record != null && record.nodeId != line.lineName) {
        withContext(IoContext.dispatcher) {
            TunnelConnectJob(line, TunnelRequestBuilder(context), null, token, "Android ${Build.MODEL}".take(64)).invoke(this)
        }
    }
    if (previousTunnel != null) {
        notifier.setSelectedTunnel(tunnelName)
        fragment.selectTunnel(previousTunnel)
        if (restorePrevious) {
            previousTunnel.setState(TunnelState.UP)
            fragment.connectedSinceMillis = SystemClock.elapsedRealtime()
            fragment.timerTunnelName = previousTunnel.name
        }
    }
    null
} catch (e: Exception) {
    e.message ?: "恢复失败"
}

/** A picked line: the dialog closes and the main screen switches to the line. */
fun LinePickerDialogFragment.pickLine(node: LineNode) {
    val fragment = parentFragmentManager.fragments.filterIsInstance<TunnelListFragment>().firstOrNull() ?: return
    dismiss()
    fragment.switchLine(ManagedLine(node.id, node.name, node.address, node.available, node.testUrl))
}

/**
 * Moves the account's tunnel onto [line]. While the selected line is up, the new line comes up in
 * its place, and the old line comes back when the new one fails.
 */
fun TunnelListFragment.switchLine(line: ManagedLine) {
    val context = requireContext().applicationContext
    val auth = AuthReader(context).read()
    if (isBusy || auth == null) return
    val previous = selectedTunnel()
    val record = previous?.let { findAuthorizedConfig(it) }
    isBusy = true
    lastError = null
    updateUi()
    lifecycleScope.launch {
        TunnelSwitchCoroutine(
            previous?.state == TunnelState.UP, previous, this@switchLine, line, auth, TunnelStore(context),
            record?.tunnelName ?: "", context,
            TunnelSwitchHandler(record?.let { ManagedLine(it.nodeId, it.nodeName, "", true, "") }),
        )
    }
}

/** The activity the main screen's fragment is in. */
val TunnelListFragment.activity: HostActivity?
    get() = getActivity()
