/*
 * Runs the update screen's steps against the activity's state, where each step reads what the one
 * before left behind. Kind 1 needs activity.updateInfo, and kind 2 also needs
 * activity.downloadedFile; each returns early when a value it needs is null, so the steps work
 * only in order. Server calls go through LongConstants.request on the IO dispatcher, and messages
 * and progress go back to the screen. The companion's download turns a background download job
 * into a suspending call that can be cancelled.
 */
package unnamed

import com.wireguard.android.activity.ManagedUpdateActivity
import android.content.Intent
import androidx.core.content.FileProvider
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
 * and verifies the release that the check found, 2 checks the downloaded file again and hands it
 * to the system installer (request code 6401; the screen deletes the file when it returns).
 */
class ManagedUpdateWorkflow(private val activity: ManagedUpdateActivity, completion: Any?, private val kind: Int) : SuspendCall {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val auth = activity.auth ?: return
        val context = activity.applicationContext
        when (kind) {
            0 -> {
                activity.setMessage("正在检查更新…")
                // The installed longVersionCode is passed to fetchUpdate, and a null answer is
                // shown as already up to date.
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
            1 -> {
                val info = activity.updateInfo ?: return
                val downloading = "正在下载 " + info.versionName + "…"
                activity.setMessage(downloading)
                // The call suspends until the file is ready; if it throws, downloadedFileState
                // keeps its old value and the completion message is never shown.
                activity.downloadedFileState.value = download(ApkVerifier(context), info) { percent ->
                    activity.runOnUiThread { if (activity.isBusy) activity.setMessage("$downloading $percent%") }
                }
                activity.setMessage("下载完成，可以安装")
            }
            else -> {
                val file = activity.downloadedFile ?: return
                val info = activity.updateInfo ?: return
                try {
                    // If this check throws, the stored file is dropped, so install needs a new
                    // download, and the error goes on to the caller.
                    withContext(Dispatchers.IO, ProcessorBlock(activity, file, info, null, 6) as suspend CoroutineScope.() -> Unit)
                } catch (e: Exception) {
                    activity.downloadedFileState.value = null
                    throw e
                }
                // The authority must match the FileProvider declared as packageName plus
                // ".fileprovider"; the read grant lets the installer open the content URI.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_RETURN_RESULT, true)
                // EXTRA_RETURN_RESULT asks the installer to report back, and the answer arrives in
                // the activity's result callback under 6401.
                activity.startActivityForResult(intent, 6401)
                activity.installingState.value = true
            }
        }
    }

    companion object {
        /**
         * Runs ApkDownloadTask's download on IO, telling [onProgress] each new whole percent; its
         * connection is cut when the wait is cancelled.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun download(verifier: ApkVerifier, info: UpdateInfo, onProgress: (Int) -> Unit): File = suspendCancellableCoroutine { cont ->
            val connection = AtomicReference<Any?>()
            // The job runs in its own scope, so cancelling the caller does not reach it;
            // invokeOnCancellation below links the two. cont is handed to the task wrapped with
            // onProgress, and the wait ends when the task resumes it.
            val job = CoroutineScope(Dispatchers.IO).launch(block = ApkDownloadTask(info, verifier, connection, ProgressContinuation(cont, onProgress), null) as suspend CoroutineScope.() -> Unit)
            cont.invokeOnCancellation {
                // Cancelling a coroutine does not interrupt blocking I/O, so the connection the
                // task stored is also disconnected; getAndSet(null) ensures that happens at most
                // once.
                job.cancel()
                (connection.getAndSet(null) as HttpURLConnection?)?.disconnect()
            }
        }
    }
}
