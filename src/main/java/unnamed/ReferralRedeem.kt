package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The referral page's submit: sends the typed friend code to the server. A refusal shows the
 * server's message on the page; a bound code clears the draft and reloads the account's data.
 */
class ReferralRedeem(private val page: AccountPage, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = AuthReader(page).read() ?: return
        if (page.busy) return
        page.busy = true
        page.inviteStatus = "正在提交…"
        page.showPage(page.currentPage)
        val bound = try {
            LongConstants.request(page.applicationContext, account.account, null) { client, auth ->
                client.redeemReferral(auth.baseUrl, auth.accessToken, code.trim())
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            page.inviteStatus = e.message ?: "提交失败，请重试"
            false
        } finally {
            page.busy = false
        }
        if (!page.matchesAccount(account.baseUrl, account.account)) return
        if (bound) {
            page.friendCodeDraft = ""
            page.load(true)
        } else {
            page.showPage(page.currentPage)
        }
    }
}
