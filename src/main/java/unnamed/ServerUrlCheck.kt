/*
 * Returns a login status for the managed device, signing in first when there is none. An existing
 * status from `AuthReader` is returned at once, and a set `paused` flag returns null unless
 * `skipPausedCheck` is true. Otherwise the managed API URL is validated, the stored `server` entry
 * is removed, `LoginApi.login` runs (step 1) and its response is saved through
 * `LoginSerializer.runExclusive` (step 2). After that, `paused` is cleared and the status is read
 * again. Preference commits that report failure go to `StateErrors.fail`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "VIRTUAL_MEMBER_HIDDEN") // invokeSuspend(Any?) is the JVM override of the stdlib invokeSuspend(Result); the field context is not the coroutine context
package unnamed

import android.content.Context
import com.wireguard.android.backend.ManagedEndpoint
import java.net.URI
import java.util.Locale

/**
 * Validates the managed server URL, signs the device in against it and finally clears the
 * paused flag, returning the resulting login status.
 */
class ServerUrlCheck(
    @JvmField val ctx: Context,
    @JvmField val skipPausedCheck: Boolean,
    continuation: CoroutineContinuation?,
) : SuspendLambdaBase(1, continuation), Function1<Any?, Any?> {
    /**
     * `baseUrl` and `session` outlive the login suspension so step 1 can use them, and they are
     * cleared before the save step.
     */
    @JvmField
    var baseUrl: String? = null

    @JvmField
    var session: LoginSession? = null

    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        val continuation = o as CoroutineContinuation?
        return ServerUrlCheck(ctx, skipPausedCheck, continuation).invokeSuspend(Unit)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val step = this.label
        val appContext = this.ctx
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // `return@l1` from a resumed step 2 skips to the final block that clears the paused flag.
        run l1@{
            val loginSession: LoginSession?
            val url: String?
            val response: Any?
            if (step != 0) {
                if (step != 1) {
                    if (step == 2) {
                        CoroutineUtils.throwOnFailure(result)
                        return@l1
                    }
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                loginSession = this.session
                url = this.baseUrl
                CoroutineUtils.throwOnFailure(result)
                response = result
            } else {
                CoroutineUtils.throwOnFailure(result)
                // A status that is already stored means the device is signed in, so none of the
                // URL or login work runs.
                val status = AuthReader(appContext).readStatus()
                if (status != null) {
                    return status
                }
                if (!skipPausedCheck) {
                    val handle = DeviceLoginPrefs.handle
                    if (appContext.getSharedPreferences("managed_device_login", Context.MODE_PRIVATE).getBoolean("paused", false)) {
                        return null
                    }
                }
                val handle = DeviceLoginPrefs.handle
                val rawUrl = ManagedEndpoint.apiBaseUrl()
                val uri = try {
                    // The URL is trimmed before parsing, and any parse exception is reported as an
                    // invalid server URL.
                    URI(rawUrl.trim())
                } catch (e: Exception) {
                    ArgumentErrors.fail("服务器 URL 无效")
                    return null
                }
                if (uri.host == null || uri.userInfo != null || uri.query != null || uri.fragment != null) {
                    ArgumentErrors.fail("服务器 URL 无效")
                    return null
                }
                val scheme = uri.scheme
                val normalizedScheme: String?
                if (scheme != null) {
                    normalizedScheme = scheme.lowercase(Locale.ROOT)
                } else {
                    normalizedScheme = null
                }
                // Only `https` passes; `http` gets its own message, and any other scheme or none
                // gets the HTTPS-required message.
                if (normalizedScheme != "https") {
                    if (normalizedScheme == "http") {
                        ArgumentErrors.fail("明文 HTTP 仅允许在 Debug 版连接模拟器或私网地址")
                        return null
                    }
                    ArgumentErrors.fail("服务器 URL 必须使用 HTTPS")
                    return null
                }
                url = rawUrl.trim().trimEnd('/')
                // `commit` writes synchronously, so the `server` entry is gone before the login
                // starts.
                if (!appContext.getSharedPreferences("managed_device_login", Context.MODE_PRIVATE).edit().remove("server").commit()) {
                    StateErrors.fail("Check failed.")
                    return null
                }
                loginSession = LoginSession(url)
                val api = LoginApi()
                this.baseUrl = url
                this.session = loginSession
                this.label = 1
                response = api.login(url, loginSession, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val loginResponse = response as LoginResponse?
            val handle = DeviceLoginManager.handle
            // The session id is read after the login has completed, then passed into the saved
            // login.
            val sessionId = loginSession!!.sessionId()
            this.baseUrl = null
            this.session = null
            this.label = 2
            DeviceLoginManager.prepare(appContext)
            val saved = LoginSerializer.instance.runExclusive(SaveLoginTask(appContext, loginResponse, url, sessionId, null), this)
            // The inner expression returns `saved` only when it is the suspended marker, so this
            // amounts to `saved === suspended`.
            if ((if (saved !== suspended) Unit else saved) === suspended) {
                return suspended
            }
        }
        val handle = DeviceLoginPrefs.handle
        // `paused` is cleared only after the login has been saved, whether the save finished here
        // directly or on a resume at step 2.
        if (appContext.getSharedPreferences("managed_device_login", Context.MODE_PRIVATE).edit().putBoolean("paused", false).commit()) {
            return AuthReader(appContext).readStatus()
        }
        StateErrors.fail("Check failed.")
        return null
    }
}
