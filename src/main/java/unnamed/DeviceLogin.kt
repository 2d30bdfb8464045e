package unnamed

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.activity.ManagedAddActivity
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** The "managed_device_login" preferences: "paused" after a logout, "server" once a login is saved. */
object DeviceLoginPrefs {
    const val NAME = "managed_device_login"

    @JvmField
    val handle = this
}

/** One login attempt against [baseUrl] with this device's key. */
class LoginSession(val baseUrl: String) {
    val deviceKey = DeviceKey()

    /** The account label stored with the session: the device key's fingerprint. */
    fun sessionId(): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(deviceKey.publicKey().toByteArray())
        val toHex = DispatchFunction(1)
        return "device-" + digest.take(8).joinToString("") { toHex.apply(it) as String }
    }
}

class LoginApi {
    /** Signs in with the device key; called with the caller's continuation. */
    fun login(baseUrl: String, session: LoginSession, continuation: Continuation<Any?>): Any? =
        suspend { ApiClient().loginDevice(baseUrl, session.deviceKey) ?: throw IllegalStateException("服务器设备验证内容无效") }
            .startCoroutineUninterceptedOrReturn(continuation)
}

object DeviceLoginManager {
    @JvmField
    val handle = this

    /** A new login starts the usage events of its account afresh. */
    fun prepare(context: Context) {
        PendingSyncState.startupSent = false
        PendingSyncState.lastActiveDate = null
    }
}

/** Saves one login at a time. */
class LoginSerializer {
    private val mutex = Mutex()

    fun runExclusive(task: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { mutex.withLock { task() } }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmField
        val instance = LoginSerializer()
    }
}

/** Stores the tokens of a login as the session (taking down other accounts' tunnels) and its server. */
class SaveLoginTask(
    private val context: Context,
    private val response: LoginResponse?,
    private val baseUrl: String?,
    private val sessionId: String,
    continuation: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val tokens = response ?: throw IllegalStateException("登录失败，请重试")
        sessionSwitchCoroutine(context, tokens, baseUrl!!, sessionId)
        check(context.getSharedPreferences(DeviceLoginPrefs.NAME, Context.MODE_PRIVATE).edit().putString("server", baseUrl).commit())
        return Unit
    }
}

/** Runs [ServerUrlCheck]: the stored login, or a device login unless paused (or [skipPausedCheck]). */
suspend fun deviceLogin(context: Context, skipPausedCheck: Boolean): AuthInfo? =
    suspendCoroutineUninterceptedOrReturn<Any?> { ServerUrlCheck(context, skipPausedCheck, null).invoke(it) } as AuthInfo?

/** The submit button of the login screen: runs the device login and shows its error. */
class SubmitClickListener(
    private val submit: Button,
    private val progress: ProgressBar,
    private val loginError: TextView,
    private val activity: ManagedAddActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        submit.isEnabled = false
        progress.visibility = View.VISIBLE
        loginError.visibility = View.GONE
        val appContext = activity.applicationContext
        (activity as LifecycleOwner).lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { deviceLogin(appContext, true) } ?: throw IllegalStateException("登录失败，请重试")
                activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loginError.text = e.message ?: "登录失败，请重试"
                loginError.visibility = View.VISIBLE
            } finally {
                submit.isEnabled = true
                progress.visibility = View.GONE
            }
        }
    }
}
