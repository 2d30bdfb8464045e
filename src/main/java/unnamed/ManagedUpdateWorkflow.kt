package unnamed

import com.wireguard.android.activity.ManagedUpdateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The update screen's tasks, chosen by kind: 0 asks the server for a newer release, 1 downloads
 * and verifies the release that the check found.
 */
class ManagedUpdateWorkflow(private val activity: ManagedUpdateActivity, completion: Any?, private val kind: Int) : SuspendCall {

    override suspend fun invoke() {
        val auth = activity.auth ?: return
        val context = activity.applicationContext
        when (kind) {
            0 -> {
                activity.setMessage("正在检查更新…")
                val current = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                val info = withContext(Dispatchers.IO) {
                    LongConstants.request(context, auth.account, auth.token) { client, a -> client.fetchUpdate(a.baseUrl, a.accessToken, current) }
                } as UpdateInfo?
                activity.updateInfoState.value = info
                if (info == null) {
                    activity.setMessage("当前已是最新版本")
                    activity.detailState.value = ""
                } else {
                    activity.setMessage("发现新版本 " + info.versionName)
                    activity.detailState.value = info.releaseNotes
                }
            }
        }
    }
}
