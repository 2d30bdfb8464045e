/*
 * Revokes a remote device by public key while holding TunnelRequestBuilder's mutex, so it cannot
 * run at the same time as other work guarded by that mutex. It loads local tunnels under the
 * repository lock and rejects keys that ScopeProvider refuses. It then calls revokeAndRefresh and
 * maps the returned device list and attempt flag to a status.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun revokeDeviceCoroutine(
    deviceStore:DeviceStore,
    publicKey: String,
    savedSession: AuthInfo,
): Pair<RevokeResult, RevokeStatus> = TunnelRequestBuilder.mutex.withLock {

    val repository = TunnelRepository(deviceStore.context)
    val tunnels = synchronized(TunnelRepository.lock) {
        repository.loadTunnels(true)
    }
    // When isRevocable is false, check throws IllegalStateException with this message, and no
    // remote request is made.
    check(
        ScopeProvider.isRevocable(
            publicKey,
            tunnels,
            savedSession.baseUrl,
            savedSession.email,
        ),
    ) {
        "本机设备或尚未确认的线路不能在这里撤销，请返回首页处理"
    }

    val (remoteDevices, revokeAttempted) = (UrlUtils(0).revokeAndRefresh(
        RequestTask(deviceStore, savedSession, publicKey, null, 0),
        SessionRequestTask(deviceStore, savedSession, null, 4),
        SwitchLambda(28),
    ) as Pair<*, *>).let { it.first as List<Device> to it.second as Boolean }

    RevokeResult(
        remoteDevices,
        tunnels,
    ) to (
        when {
            revokeAttempted -> RevokeStatus.SUBMITTED
            remoteDevices.isEmpty() -> RevokeStatus.ABSENT_AFTER_UNCERTAIN_RESPONSE
            // Only a refresh with no revoke attempt that still lists the key reports
            // STILL_PRESENT; with no attempt, an empty list gives ABSENT_AFTER_UNCERTAIN_RESPONSE.
            remoteDevices.any { it.publicKey == publicKey } -> RevokeStatus.STILL_PRESENT
            else -> RevokeStatus.ABSENT_AFTER_UNCERTAIN_RESPONSE
        }
    )
}
