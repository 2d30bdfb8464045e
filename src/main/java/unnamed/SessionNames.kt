package unnamed

import android.content.Context

typealias SavedSession = PendingLogout
typealias AuthTokens = TokenResponse
typealias LoginResponse = TokenResponse

/** The session store under the name TunnelStateSyncJob uses. */
fun AuthStore(context: Context): AuthReader = AuthReader(context)

/**
 * Swaps the refresh token of [auth] for new tokens and stores them. A session already renewed by
 * another call is used as it is; one whose refresh is refused is cleared.
 */
suspend fun AuthReader.renewAuth(context: Context, client: ApiClient, auth: AuthInfo): AuthInfo {
    val stored = load() ?: throw UpdateCancelledException("登录状态已失效")
    if (stored.baseUrl != auth.baseUrl || stored.email != auth.email) throw IllegalStateException("登录账号已变化，请重新选择线路")
    if (stored.accessToken != auth.accessToken) return stored
    val tokens = try {
        client.refresh(auth.baseUrl, auth.refreshToken)
    } catch (e: SessionExpiredException) {
        // A refresh token the server no longer accepts ends the session here (ActionRunnable case 10,
        // the local sign-out), as retryLoop does.
        ActionRunnable(10, context, this).run()
        throw e
    } ?: throw UpdateCancelledException("登录状态已失效")
    saveSession(tokens, auth.baseUrl, auth.email)
    return load() ?: throw UpdateCancelledException("登录状态已失效")
}

/** registerDevice under the name the node registration uses. */
suspend fun ApiClient.registerNode(baseUrl: String, accessToken: String?, body: String): ManagedDeviceConfig =
    registerDevice(baseUrl, accessToken, body)

/** reportActivity under the name the usage events use. */
suspend fun ApiClient.sendEvent(baseUrl: String, accessToken: String?, eventId: String, kind: String, versionCode: Long) =
    reportActivity(baseUrl, accessToken, eventId, kind, versionCode)
