package unnamed

import android.os.Bundle
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.activity.ManagedDevicesActivity
import com.wireguard.android.activity.ManagedRoutingActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of the screens, chosen by kind. Kind 11 is MainActivity's on resume: the usage
 * events of the stored account are synced; a failed sync leaves them stored for the next one.
 * Kind 13 revokes a device of the device page, kind 14 runs a load of that page. Kind 15 loads the
 * proxy-mode screen's line and restores its draft.
 */
class TunnelCoroutine(private val target: Any?, private val arg: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    private var owner: Any? = null

    constructor(target: Any?, arg: Any?, completion: Any?, kind: Int) : this(target, arg, kind)

    constructor(target: Any?, arg: Any?, owner: Any?, completion: Any?, kind: Int) : this(target, arg, kind) {
        this.owner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                val context = (target as MainActivity).applicationContext
                try {
                    withContext(Dispatchers.IO) { PendingEventSync.sync(context) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            13 -> revokeDevice(target as ManagedDevicesActivity, arg as Device)
            14 -> runDevicesLoad(target as suspend (CoroutineScope) -> Unit, scope, owner as ManagedDevicesActivity)
            15 -> loadRoutingDraft(target as ManagedRoutingActivity, arg as Bundle?)
        }
    }
}
