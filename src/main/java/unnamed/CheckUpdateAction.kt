package unnamed

import com.wireguard.android.activity.ManagedDevicesActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the managed screens, chosen by kind. Kind 23 lists the devices of the device
 * page.
 */
class CheckUpdateAction(private val target: Any?, private val arg: Any?, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, completion: Any?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> loadDevices(target as ManagedDevicesActivity, scope)
        }
    }
}
