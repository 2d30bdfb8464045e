/*
 * Loads one device's revocation status for ManagedDevicesActivity through a single function that
 * switches on variant. Variant 0 makes the blocking request. Any other variant runs variant 0 on
 * the IO dispatcher and then updates the activity on the caller's context. An expired session
 * clears the rows and shows a message, and other failures show UNKNOWN. The finally block clears
 * loading and resets the buttons on every path.
 */
package unnamed

import com.wireguard.android.activity.ManagedDevicesActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun managedDevicesLoadCoroutine(activity: ManagedDevicesActivity, device: AuthInfo, revocationMessageFilter: String, variant: Int): Any? {
    if (variant == 0) {
        // Returns the raw result of the request, and the caller casts it to RevocationStatus.
        return LongConstants.request(
            activity.applicationContext,
            device.account,
            device.token,
            revocationQueryBlock(revocationMessageFilter, 2)
        )
    }
    try {
        val revocationMessageForDevice = withContext(Dispatchers.IO) {
            // Re-enters this function with variant 0 so the request runs off the caller's thread.
            managedDevicesLoadCoroutine(activity, device, revocationMessageFilter, 0)
        } as RevocationStatus
        if (activity.checkSession()) {
            ManagedDevicesActivity.showRevocationStatus(activity, revocationMessageForDevice)
        }
    } catch (e: Exception) {
        // The cancellation check comes first because cancellation is also an Exception, and
        // swallowing it would break coroutine cancellation.
        if (e is CancellationException) throw e
        if (e !is SessionExpiredException) {
            if (activity.checkSession()) {
                ManagedDevicesActivity.showRevocationStatus(activity, RevocationStatus.UNKNOWN)
            }
        } else {
            activity.sessionExpired = true
            activity.rows.removeAllViews()
            activity.revocationMessage.setText("登录已失效，请返回首页重新登录")
        }
    } finally {
        // Runs after success, failure or cancellation.
        activity.loading = false
        activity.refresh.setEnabled(activity.isSameAccount() && !activity.sessionExpired)
        // The query button mirrors the refresh button's enabled state.
        activity.revocationQuery.setEnabled(activity.refresh.isEnabled())
    }
    return Unit
}
