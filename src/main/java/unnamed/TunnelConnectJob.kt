/*
 * Connects the device to a chosen line while holding a shared lock, and returns the tunnel it
 * reused or created. It checks the line, picks the stored entry for the current account and
 * profile, and checks authorization with the server. It then reuses or creates the local tunnel
 * and its key pair, registers the key and hands the returned assignment to AssignmentApplyJob. The
 * lock is released in finally, so every thrown check still frees it.
 */
package unnamed

import com.wireguard.android.Application
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TunnelConnectJob(
    val selectedLine: ManagedLine,
    val requestBuilder: TunnelRequestBuilder,
    val dataKey: String?,
    val tunnelInfo: AuthInfo,
    val label: String,
) : suspend (CoroutineScope) -> ManagedTunnel? {

    /** The callers' form: the line, the request context, no data key, the account and the device label. */
    constructor(
        request: ManagedLine,
        client: TunnelRequestBuilder,
        clientPublicKey: String?,
        tunnelService: AuthInfo,
        accountId: String,
        deviceId: Any?,
    ) : this(request, client, clientPublicKey, tunnelService, accountId)

    override suspend fun invoke(scope: CoroutineScope): ManagedTunnel? {
        // The lock is held for the whole run, so connect runs that take it do not interleave store
        // and tunnel-manager changes.
        val lock = TunnelRequestBuilder.lock
        lock.lock()
        try {
            val line = selectedLine
            // A line flagged unavailable or with a blank name is rejected before any store or
            // network work.
            if (!line.available || line.lineName.isBlank()) {
                throw IllegalArgumentException("\u8be5\u7ebf\u8def\u5f53\u524d\u4e0d\u53ef\u7528")
            }
            Application.clientTag
            val tunnelManager = Application.getTunnelManager()
            val store = TunnelStore(requestBuilder.context)
            // Only entries with the same account and profile are candidates, and selectTunnel
            // chooses among them using the saved "selected_tunnel" preference and the line name.
            val candidates = store.getManagedTunnels().filter {
                it.accountId == tunnelInfo.accountId && it.profileId == tunnelInfo.profileId
            }
            val entry = ResourceLoader.selectTunnel(
                candidates,
                store.prefs.getString("selected_tunnel", null),
                line.lineName
            )
            // When a data key is given, the chosen entry's authId must equal it, and a null entry
            // fails this check too.
            if (dataKey != null && entry?.authId != dataKey) {
                throw IllegalStateException("\u539f\u8bbe\u5907\u6388\u6743\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u7ebf\u8def")
            }
            // The result is discarded, so only a thrown failure from this check stops the connect.
            AuthApi.withAuth(
                requestBuilder.context,
                tunnelInfo.accountId,
                tunnelInfo.profileId,
                AuthCheckCall(line, null, 1)
            )
            // The stored entry's name wins; otherwise the name is derived from account, profile
            // and line name.
            val tunnelName = entry?.tunnelName
                ?: ResourceLoader.tunnelNameFor(tunnelInfo.accountId, tunnelInfo.profileId, line.lineName)
            // The reference lets the tunnel be replaced below and is shared with
            // AssignmentApplyJob.
            val tunnelRef = Ref.ObjectRef<ManagedTunnel?>()
            tunnelRef.element = tunnelManager.getTunnels().firstOrNull { it.name == tunnelName }

            // An existing authorized tunnel is only reused while the server still accepts it.
            val existing = tunnelRef.element
            if (entry != null && !entry.authId.isBlank() && existing != null) {
                val stillAuthorized = AuthApi.withAuth(
                    requestBuilder.context,
                    tunnelInfo.accountId,
                    tunnelInfo.profileId,
                    AuthCheckCall(entry, null, 2)
                ) as Boolean
                if (!stillAuthorized) {
                    // A rejected tunnel and its store entry are both removed before throwing, so a
                    // later attempt starts fresh.
                    tunnelManager.delete(existing)
                    store.removeEntry(tunnelName)
                    throw IllegalStateException("\u6b64\u8bbe\u5907\u5df2\u88ab\u64a4\u9500\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u7ebf\u8def\u5efa\u7acb\u65b0\u7684\u6388\u6743")
                }
            }

            if (tunnelRef.element == null) {
                // An entry with an authId but no local tunnel means its key pair is gone, so no
                // new key is generated in its place.
                if (!entry?.authId.isNullOrBlank()) {
                    throw IllegalStateException("\u672c\u5730\u5bc6\u94a5\u5df2\u4e22\u5931\uff0c\u8bf7\u5148\u64a4\u9500\u6b64\u8bbe\u5907\u540e\u91cd\u65b0\u63a5\u5165")
                }
                // New tunnel with a freshly generated key pair.
                val configBuilder = TunnelConfigBuilder(14)
                val interfaceBuilder = InterfaceSectionBuilder()
                interfaceBuilder.keyPair = TunnelKeys()
                configBuilder.interfaceSection = interfaceBuilder.build()
                tunnelRef.element = tunnelManager.create(tunnelName, configBuilder.build())
            }

            // With no entry or a blank authId, the tunnel name and line are saved with an empty
            // authId before registration.
            if (entry?.authId.isNullOrBlank()) {
                store.saveEntry(
                    "",
                    tunnelInfo.accountId,
                    tunnelInfo.profileId,
                    tunnelName,
                    line.lineName,
                    line.lineLabel
                )
            }

            // The key is read back from the config, so reused and new tunnels follow one path; the
            // element is non-null by this point.
            val keyPair = tunnelRef.element!!.loadConfig().interfaceSection.keyPair
            val assignment = AuthApi.withAuth(
                requestBuilder.context,
                tunnelInfo.accountId,
                tunnelInfo.profileId,
                KeyRegistrationCall(label, keyPair, line, entry, null)
            ) as LineAssignment
            // A mismatched line aborts before anything is applied, leaving the tunnel and entry in
            // place.
            if (assignment.lineName != line.lineName) {
                throw IllegalStateException("\u670d\u52a1\u5668\u8fd4\u56de\u7684\u7ebf\u8def\u4e0e\u9009\u62e9\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u8bd5")
            }
            TunnelWorker.execute(
                AssignmentApplyJob(
                    requestBuilder,
                    tunnelInfo,
                    tunnelRef,
                    assignment,
                    keyPair,
                    store,
                    tunnelName,
                    line,
                    null
                )
            )
            return tunnelRef.element
        } finally {
            lock.unlock(null)
        }
    }
}
