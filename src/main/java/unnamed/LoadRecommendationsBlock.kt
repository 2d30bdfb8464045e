package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The recommendations load that TunnelToggleCoroutine mode 1 runs on IO: the games of the
 * signed-in account. With [renew] an expired session is renewed once and the call retried.
 */
class LoadRecommendationsBlock(
    private val context: Context,
    private val renew: Boolean,
    completion: Continuation?,
    private val kind: Int,
) : (CoroutineScope, Continuation) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load(): List<Game> {
        val fetch: suspend (ApiClient, AuthInfo) -> Any? = { client, auth -> client.fetchGames(auth.baseUrl, auth.accessToken) }
        val games = if (renew) {
            AccountLoginJob(context, null, null, fetch).invoke()
        } else {
            val auth = AuthReader(context).readAccount() ?: error("请先登录后再继续")
            fetch(ApiClient(), auth)
        }
        @Suppress("UNCHECKED_CAST")
        return games as List<Game>? ?: error("推荐内容过多")
    }
}
