/*
 * Tests the update screen: finding a newer release and its notes, an expired session, a download
 * with progress and checksum, refusal of plain HTTP or a wrong SHA-256, and handing the file to
 * the installer. Each test signs in through the login screen, publishes releases on the local
 * server, opens the activity and waits for its first check to end. Workflows then run through
 * runTask with kind 0 to check, 1 to download and 2 to install, as the assertions after each show.
 * Results are read from the activity's Compose state values.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import com.wireguard.android.activity.ManagedAddActivity
import com.wireguard.android.activity.ManagedUpdateActivity
import com.z94e.instantlink.R
import android.content.Intent
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManagedUpdateTest {
    private lateinit var server: ManagedApiServer

    @Before
    fun signedIn() {
        server = ManagedTestEnv.start()
        val login = Robolectric.buildActivity(ManagedAddActivity::class.java).setup().get()
        login.findViewById<View>(R.id.submit)!!.performClick()
        ManagedTestEnv.idleUntil { login.isFinishing }
    }

    private fun open(): ManagedUpdateActivity {
        val activity = Robolectric.buildActivity(ManagedUpdateActivity::class.java).setup().get()
        ManagedTestEnv.idleUntil { !activity.isBusy }
        return activity
    }

    /** Runs [kind] and waits until it ends, turning the clock (and the frames) meanwhile. */
    private fun run(activity: ManagedUpdateActivity, kind: Int) {
        // waitFor advances the main looper's clock with real time, so delayed work posted during
        // the task runs before the busy flag is checked.
        activity.runTask(ManagedUpdateWorkflow(activity, null, kind), true)
        ManagedTestEnv.waitFor { !activity.isBusy }
    }

    @Test
    fun checkFindsNoneThenTheNewerReleaseWithItsNotes() {
        // The check right after opening finds no update for code 562, while 563 below counts as
        // newer.
        server.publishRelease(562, "1.0.20261012.18", "", byteArrayOf(1))
        val activity = open()
        assertNull(activity.updateInfo)
        assertEquals("当前已是最新版本", activity.messageState.value)

        server.publishRelease(563, "1.0.20261101.1", "修复若干问题", byteArrayOf(1, 2, 3))
        run(activity, 0)
        assertEquals(563L, activity.updateInfo.versionCode)
        assertEquals("发现新版本 1.0.20261101.1", activity.messageState.value)
        assertEquals("修复若干问题", activity.detailState.value)
    }

    @Test
    fun checkWithAnExpiredSessionAsksToSignInAgain() {
        // Expiring access tokens and dropping the refresh records leave no way to renew the
        // session, so the first check must flag it as expired.
        server.expireAccessTokens()
        server.byRefresh.clear()
        val activity = open()
        assertEquals(true, activity.sessionExpiredState.value)
        assertEquals("登录已失效或账号已变化，请返回首页重新登录", activity.messageState.value)
    }

    @Test
    fun downloadShowsItsProgressAndKeepsTheVerifiedFile() {
        // A body of 4,000,000 bytes is large enough for the download to report more than one
        // percentage.
        val apk = ByteArray(4_000_000) { it.toByte() }
        server.publishRelease(563, "1.0.20261101.1", "", apk)
        val activity = open()
        // State writes come from any thread.
        val shown = CopyOnWriteArrayList<Any?>()
        // Records the message on every snapshot write, so intermediate progress texts are kept
        // even though only the last one is visible at the end.
        val observer = Snapshot.registerGlobalWriteObserver { shown.add(activity.messageState.value) }
        // The progress is posted to the main thread and waits there behind the next frame.
        run(activity, 1)
        observer.dispose()
        assertEquals("下载完成，可以安装", activity.messageState.value)
        assertArrayEquals(apk, activity.downloadedFile.readBytes())
        // Keeps only progress texts, parses the number after the last space, and requires at least
        // two values in non-decreasing order.
        val percents = shown.map { it.toString() }.filter { it.startsWith("正在下载 1.0.20261101.1… ") }.map { it.substringAfterLast(' ').removeSuffix("%").toInt() }
        assertTrue(percents.toString(), percents.size > 1 && percents == percents.sorted())
    }

    @Test
    fun downloadOverPlainHttpIsRefused() {
        server.publishRelease(563, "1.0.20261101.1", "", byteArrayOf(1, 2, 3))
        val activity = open()
        val info = activity.updateInfo
        // Copies the found info with only the URL's scheme changed to http:.
        activity.updateInfoState.value = UpdateInfo(info.versionCode, info.versionName, info.downloadUrl.replace("https:", "http:"), info.sha256, "")
        run(activity, 1)
        assertNull(activity.downloadedFile)
        assertEquals("更新地址必须使用 HTTPS", activity.messageState.value)
    }

    @Test
    fun downloadWithAWrongSha256IsRefusedAndRemoved() {
        server.publishRelease(563, "1.0.20261101.1", "", byteArrayOf(1, 2, 3))
        val activity = open()
        val info = activity.updateInfo
        // Replaces the release's digest with 64 zeros, so verification after the download fails
        // and the managed-updates cache must end up empty.
        activity.updateInfoState.value = UpdateInfo(info.versionCode, info.versionName, info.downloadUrl, "0".repeat(64), "")
        run(activity, 1)
        assertNull(activity.downloadedFile)
        assertEquals("安装包校验失败，已删除，请重新检查更新", activity.messageState.value)
        assertEquals(0, File(activity.cacheDir, "managed-updates").listFiles()!!.size)
    }

    @Test
    fun installHandsTheFileToTheInstallerAndItsReturnDeletesIt() {
        val apk = ByteArray(3000) { it.toByte() }
        server.publishRelease(563, "1.0.20261101.1", "", apk)
        val activity = open()
        run(activity, 1)
        val file = activity.downloadedFile
        run(activity, 2)
        // The installer launch is read from the activity's started-for-result record; 6401 is the
        // request code then passed back to onActivityResult.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(6401, started.requestCode)
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, started.intent.action)
        // Reading through the content URI the installer got checks that the handed-over data
        // equals the downloaded bytes.
        assertArrayEquals(apk, activity.contentResolver.openInputStream(started.intent.data!!)!!.readBytes())
        assertTrue(activity.isInstalling)
        // Simulates the installer returning with result 0; the activity must then delete the file
        // and clear its download and installing state.
        activity.onActivityResult(6401, 0, null)
        assertFalse(file.exists())
        assertNull(activity.downloadedFile)
        assertFalse(activity.isInstalling)
    }

    @Test
    fun aFileChangedAfterTheDownloadIsNotInstalled() {
        server.publishRelease(563, "1.0.20261101.1", "", byteArrayOf(1, 2, 3))
        val activity = open()
        run(activity, 1)
        val file = activity.downloadedFile
        // Changing the file after download must make the install step verify it again, refuse to
        // start the installer and delete it.
        file.writeBytes(byteArrayOf(9))
        run(activity, 2)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(file.exists())
        assertEquals("安装包校验失败，已删除，请重新检查更新", activity.messageState.value)
    }
}
