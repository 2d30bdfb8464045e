package unnamed

import com.wireguard.android.activity.ManagedUpdateActivity
import android.content.Intent
import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The update screen's tasks, chosen by kind: 0 asks the server for a newer release, 1 downloads
 * and verifies the release that the check found; install hands the file to the system installer.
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
            else -> {
                val info = activity.updateInfo ?: return
                activity.setMessage("正在下载 " + info.versionName + "…")
                activity.downloadedFileState.value = download(ApkVerifier(context), info)
                activity.setMessage("下载完成，可以安装")
            }
        }
    }

    companion object {
        /** Runs ApkDownloadTask's download on IO; its connection is cut when the wait is cancelled. */
        @Suppress("UNCHECKED_CAST")
        suspend fun download(verifier: ApkVerifier, info: UpdateInfo): File = suspendCancellableCoroutine { cont ->
            val connection = AtomicReference<Any?>()
            val job = CoroutineScope(Dispatchers.IO).launch(block = ApkDownloadTask(info, verifier, connection, cp(cont), null) as suspend CoroutineScope.() -> Unit)
            cont.invokeOnCancellation {
                job.cancel()
                (connection.getAndSet(null) as HttpURLConnection?)?.disconnect()
            }
        }

        /** Hands the downloaded APK to the system installer; onActivityResult (6401) deletes it. */
        @JvmStatic
        fun install(activity: ManagedUpdateActivity) {
            val file = activity.downloadedFile ?: return
            activity.setInstalling(true)
            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_RETURN_RESULT, true)
            activity.startActivityForResult(intent, 6401)
        }
    }
}
