package unnamed

import android.view.View
import com.wireguard.android.Application
import com.wireguard.android.activity.ManagedDevicesActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kind 2: the revocation status of [deviceId], as LongConstants.request runs it. */
fun revocationQueryBlock(deviceId: String, kind: Int): suspend (ApiClient, AuthInfo) -> Any? =
    { client, auth -> client.fetchRevocationStatus(auth.baseUrl, auth.accessToken, deviceId) }

/** The revoke compares devices by their id. */
val Device.publicKey: String get() = id

/** TunnelCoroutine kind 14: runs [block] as the device page's load and ends the load. */
suspend fun runDevicesLoad(block: suspend (CoroutineScope) -> Unit, scope: CoroutineScope, activity: ManagedDevicesActivity) {
    activity.message.text = ""
    try {
        block(scope)
    } catch (e: CancellationException) {
        throw e
    } catch (e: SessionExpiredException) {
        activity.sessionExpired = true
    } catch (e: Exception) {
        activity.message.text = e.message
    } finally {
        activity.loading = false
        activity.progress.visibility = View.GONE
        // checkSession shows why when the account changed or the session expired.
        activity.refresh.isEnabled = activity.checkSession()
        activity.revocationQuery.isEnabled = activity.refresh.isEnabled && activity.revocationTarget != null
    }
}

/**
 * CheckUpdateAction kind 23: lists the account's devices. A line of this install whose device the
 * server no longer lists has been revoked: it is taken down and removed.
 */
suspend fun loadDevices(activity: ManagedDevicesActivity, scope: CoroutineScope) {
    val auth = activity.auth ?: return
    val context = activity.applicationContext
    val result = withContext(Dispatchers.IO) {
        LongConstants.request(context, auth.account, auth.token) { client, a ->
            DeviceListResult(TunnelRepository(context).getManagedTunnels(), client.fetchDevices(a.baseUrl, a.accessToken))
        }
    } as DeviceListResult
    val listed = result.devices.map { (it as Device).id }.toSet()
    for (line in result.tunnels) {
        line as ManagedTunnelRecord
        if (line.baseUrl == auth.baseUrl && line.account == auth.account && line.deviceId.isNotBlank() && line.deviceId !in listed) {
            TunnelStateSyncJob(ServiceHolder(context, TunnelStore(context)), auth, Application.getTunnelManager(), scope, line)()
        }
    }
    if (activity.checkSession()) ManagedDevicesActivity.showDevices(activity, result, auth)
}

/** TunnelCoroutine kind 13: revokes [device] (confirmed by the user), lists the rest and shows the revocation status. */
suspend fun revokeDevice(activity: ManagedDevicesActivity, device: Device) {
    val auth = activity.auth ?: return
    val context = activity.applicationContext
    val (result, status) = withContext(Dispatchers.IO) { revokeDeviceCoroutine(TunnelRequestBuilder(context), device.id, auth) }
    activity.revocationTarget = device.id
    activity.revocationSummary = (if (device.name.isBlank()) device.id else device.name) + "：" + status.message
    if (activity.checkSession()) ManagedDevicesActivity.showDevices(activity, result, auth)
    managedDevicesLoadCoroutine(activity, auth, device.id, 1)
}
