/*
 * Handles the device page's two buttons. Kind 1 hands a reload to the activity; any other kind
 * starts a revocation query for the last revoked device in the activity's lifecycle scope.
 */
package unnamed

import android.view.View
import com.wireguard.android.activity.ManagedDevicesActivity
import kotlinx.coroutines.launch

/** The device page's buttons: 0 queries the revocation status of the last revoked device, 1 reloads. */
class DevicesClickListener(private val activity: ManagedDevicesActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            activity.load(CheckUpdateAction(activity, null, 23) as (Any?, Any?) -> Any?)
            return
        }
        // The query needs a revocation target and a login, and is ignored while loading or when
        // checkSession fails.
        val target = activity.revocationTarget ?: return
        val auth = activity.auth ?: return
        if (activity.loading || !activity.checkSession()) return
        // Loading is set before launching, so a second tap is ignored.
        activity.loading = true
        activity.refresh.isEnabled = false
        activity.revocationQuery.isEnabled = false
        ScopeProvider.lifecycleScope(activity).launch { managedDevicesLoadCoroutine(activity, auth, target, 1) }
    }
}
