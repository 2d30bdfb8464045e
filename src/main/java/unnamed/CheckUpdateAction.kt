package unnamed

import android.widget.Toast
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.activity.ManagedDevicesActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of the managed screens, chosen by kind. Kind 22 is MainActivity's trial item:
 * it reads the stored account's trial status from the server and shows it. Kind 23 lists the
 * devices of the device page.
 */
class CheckUpdateAction(private val target: Any?, private val arg: Any?, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, completion: Any?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                val activity = target as MainActivity
                val account = arg as AuthInfo
                val msg = try {
                    val status = withContext(Dispatchers.IO) { ApiClient().fetchTrialStatus(account.baseUrl, account.accessToken) }
                    when {
                        status == null -> "试用状态读取失败"
                        status.expired -> "试用已到期"
                        status.expiresAt != null -> "试用有效期至 ${status.expiresAt}"
                        else -> "试用未到期"
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.message ?: "试用状态读取失败"
                }
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
            }
            23 -> loadDevices(target as ManagedDevicesActivity, scope)
        }
    }
}
