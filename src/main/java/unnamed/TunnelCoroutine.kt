package unnamed

import com.wireguard.android.activity.ManagedDevicesActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the screens, chosen by kind. Kind 13 revokes a device of the device page,
 * kind 14 runs a load of that page.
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
            13 -> revokeDevice(target as ManagedDevicesActivity, arg as Device)
            14 -> runDevicesLoad(target as suspend (CoroutineScope) -> Unit, scope, owner as ManagedDevicesActivity)
        }
    }
}
