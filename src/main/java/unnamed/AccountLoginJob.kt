/*
 * Runs a caller's suspend callback with the stored login while holding the shared login lock,
 * after checking that the stored account and password still match any expected values. If the
 * callback throws UpdateCancelledException, the auth is renewed and the callback retried once with
 * the same client; a second such failure releases dispatcher state, closes the reader and
 * rethrows.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccountLoginJob(
    private val appContext: Context,
    private val account: String?,
    private val password: String?,
    private val callback: suspend (ApiClient, AuthInfo) -> Any?,
) {
        suspend operator fun invoke(): Any? {
            return AppDispatchers.loginLock.withLock {
                val credentialsReader = AuthReader(appContext)
                var auth = credentialsReader.currentAuth()
                    ?: error("请先登录后再继续")
                // A null expected account or password skips that check; only a mismatch with a
                // supplied value fails.
                if (account != null && auth.account != account) {
                    error("登录账号已变化，请重新选择线路")
                }
                if (password != null && auth.password != password) {
                    error("登录账号已变化，请重新选择线路")
                }
                val client = ApiClient()
                try {
                    return@withLock callback(client, auth)
                } catch (e: UpdateCancelledException) {
                    // handled below: the session is renewed and the call retried once
                }
                // NonCancellable keeps caller cancellation from interrupting the renewal partway.
                withContext(NonCancellable) {
                    auth = credentialsReader.renewAuth(appContext, client, auth)
                }
                try {
                    callback(client, auth)
                } catch (e2: UpdateCancelledException) {
                    AppDispatchers.release(appContext)
                    credentialsReader.close()
                    throw e2
                }
            }
        }
}
