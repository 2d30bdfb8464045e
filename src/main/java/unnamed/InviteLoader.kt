package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * AccountPage.load's job: reads the account's trial status and its invite record from the server,
 * keeps both in the account caches (30 s) and shows them on the page.
 */
class InviteLoader(private val page: AccountPage, private val account: AuthInfo, private val force: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = page.applicationContext
        val key = AuthStore(account.baseUrl, account.account)
        try {
            val status = LongConstants.request(context, account.account, null) { client, auth ->
                client.fetchTrialStatus(auth.baseUrl, auth.accessToken)
            } as TrialStatus?
            if (!page.matchesAccount(account.baseUrl, account.account)) return
            if (status != null) {
                val cached = CachedAuth(status, System.currentTimeMillis())
                CacheManager.ticketCache.put(key, cached)
                page.cachedAuth = cached
                page.statusText = ""
            } else {
                page.statusText = "暂未开通授权"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (page.matchesAccount(account.baseUrl, account.account)) page.statusText = "授权状态读取失败，请检查网络后刷新。"
        }
        try {
            val invite = LongConstants.request(context, account.account, null) { client, auth ->
                client.fetchReferral(auth.baseUrl, auth.accessToken)
            } as org.json.JSONObject
            if (!page.matchesAccount(account.baseUrl, account.account)) return
            CacheManager.routeCache.put(key, invite.toString())
            page.invitePayload = invite
            page.inviteStatus = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (page.matchesAccount(account.baseUrl, account.account)) page.inviteStatus = "邀请规则读取失败，请检查网络后刷新。"
        }
        // A refused renewal signs out on the way (ActionRunnable case 10): load() then resets the
        // page as after a logout.
        if (page.matchesAccount(account.baseUrl, account.account)) page.showPage(page.currentPage) else page.load(false)
    }
}
