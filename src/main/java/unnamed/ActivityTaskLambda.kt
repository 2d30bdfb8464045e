/*
 * Runs the two coroutine bodies that ActivityTaskLambda dispatches to: a check-in read or submit
 * for an account page, and an update task for the update screen. Each body turns failures into a
 * user-facing message, rethrows cancellation and resets its busy flags in finally. The check-in
 * path goes through fetchCheckin, which wraps CheckinLambda in an authorized request of the stored
 * login. Page fields are written only while matchesAccount still holds for the token state and
 * login captured when the task started, so a result for a previous account is dropped.
 */
package unnamed

import com.wireguard.android.activity.ManagedUpdateActivity

import android.content.Context
import kotlinx.coroutines.CoroutineScope

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import org.json.JSONObject

suspend fun runCheckinTask(page: AccountPage, account: AuthInfo, isRetry: Boolean) {
    // Captured before suspending, so that an account switch during the request can be detected
    // afterwards.
    val tokenState = account.tokenState
    val login = account.login

    try {
        // The captured tokenState is what fetchCheckin compares against the request's base URL; a
        // mismatch throws and ends up in the generic catch below.
        val checkinData: JSONObject = AppDispatchers.fetchCheckin(page.applicationContext, tokenState, login, CheckinLambda(isRetry, null))
        if (page.matchesAccount(tokenState, login)) {
            page.checkinData = checkinData
            page.checkinStatus = ""
            page.showPage(page.currentPage)
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as a network
        // failure; the finally block still clears the flags.
        throw e
    } catch (e: Exception) {
        if (page.matchesAccount(tokenState, login)) {
            // When isRetry is true the request was a submit, which may have reached the server, so
            // the message reports an unconfirmed outcome rather than a read failure.
            page.checkinStatus = if (isRetry) "提交结果未确认，请刷新状态；重复签到不会多发奖励。"
            else "签到状态读取失败，请检查网络后刷新。"
        }
    } finally {
        // Cleared even when the account changed, so the loading state never outlives the task.
        page.checkinForced = false
        page.checkinLoading = false
        if (page.matchesAccount(tokenState, login)) {
            // After a submit, caches are cleared and the page is reloaded, whether the submit
            // succeeded or failed.
            if (isRetry) {
                val ctx = page.applicationContext
                CacheManager.clearCaches(ctx)
                val activity = page.host
                // Avoids starting a load for an activity that is finishing or already destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    page.load(true)
                }
            }
            page.showPage(page.currentPage)
        }
    }
}

suspend fun runUpdateTask(viewModel: ManagedUpdateActivity, isManual: Boolean, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        // Only a manual run shows the cancellation message; an automatic run is cancelled
        // silently.
        if (isManual) {
            viewModel.showMessage("下载已取消，临时文件正在清理；可重新下载")
        }
        throw e
    } catch (e: UpdateCancelledException) {
        // dialogVisible is sessionExpiredState, so this cancellation type is reported through that
        // state instead of a message.
        viewModel.dialogVisible.value = true
    } catch (e: Exception) {
        // Order matters: SSLException and SocketTimeoutException are IOException subclasses, so
        // they must be tested before the IOException branch; a timeout reaches its own message
        // only because it comes first.
        val text = when (e) {
            is ApiException -> e.userMessage()
            is SSLException -> NetworkErrors.describe(e, false).userMessage()
            is SocketTimeoutException -> "连接超时，请重试"
            is IOException -> "网络或文件操作失败，请检查网络后重试"
            else -> e.message ?: "更新失败，请重新检查更新"
        }
        viewModel.showMessage(text)
    } finally {
        // Runs on every exit path, including cancellation, and is followed by a session refresh.
        viewModel.setDownloading(false)
        viewModel.setInstalling(false)
        viewModel.refreshState()
    }
}

/**
 * The block that ManagedUpdateActivity.runTask launches (task, manual, activity: runUpdateTask) and
 * that AccountPage.refreshData launches (page, account, submit: runCheckinTask).
 */
class ActivityTaskLambda private constructor(private val a: Any, private val b: Any, private val c: Any) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; argument order is rearranged to match the private
     * constructor.
     */
    constructor(task: SuspendCall, manual: Boolean, activity: ManagedUpdateActivity, completion: Any?) : this(task, manual, activity)
    constructor(page: AccountPage, account: AuthInfo, submit: Boolean, completion: Any?) : this(page, account, submit)

    /**
     * The kind of a selects the path: a SuspendCall means an update task, anything else is treated
     * as a check-in for an AccountPage.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (a is SuspendCall) runUpdateTask(c as ManagedUpdateActivity, b as Boolean, a)
        else runCheckinTask(a as AccountPage, b as AuthInfo, c as Boolean)
}

/** The check-in request of runCheckinTask: claims (POST) or reads (GET) today's check-in. */
class CheckinLambda(private val submit: Boolean, completion: Any?) : suspend (ApiClient, AuthInfo) -> Any? {
    /**
     * The submit flag picks between claiming and reading today's check-in.
     */
    override suspend fun invoke(client: ApiClient, auth: AuthInfo): Any? = client.checkIn(auth.baseUrl, auth.accessToken, submit)
}

/** Runs [block] as an authorized request of the stored login, which must be [account] on [baseUrl]. */
suspend fun AppDispatchers.fetchCheckin(context: Context, baseUrl: String, account: String, block: CheckinLambda): JSONObject =
    LongConstants.request(context, account, null) { client, auth ->
        if (auth.baseUrl != baseUrl) error("登录账号已变化，请重新选择线路")
        // Runs only after the base URL check; the result is cast to JSONObject, so any other
        // result throws ClassCastException, which runCheckinTask reports as a read failure.
        block(client, auth)
    } as JSONObject

// The names runUpdateTask uses for the update screen's own members: a task ends by clearing the
// busy and manual marks that runTask set; installing stays until the installer returns.
fun ManagedUpdateActivity.showMessage(message: String) = setMessage(message)
fun ManagedUpdateActivity.setDownloading(downloading: Boolean) = setBusy(downloading)
fun ManagedUpdateActivity.setInstalling(manual: Boolean) = setManual(manual)
fun ManagedUpdateActivity.refreshState() = refreshSession()
/**
 * Writing true here is how runUpdateTask's cancelled-update path raises its dialog.
 */
val ManagedUpdateActivity.dialogVisible: CacheState get() = sessionExpiredState
