package unnamed

import android.view.View
import com.wireguard.android.activity.ManagedAddActivity
import com.wireguard.android.activity.ManagedUpdateActivity
import com.z94e.instantlink.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun checkFindsNoneThenTheNewerRelease() {
        server.publishRelease(562, "1.0.20261012.18", byteArrayOf(1))
        val activity = open()
        assertNull(activity.updateInfo)
        assertEquals("当前已是最新版本", activity.messageState.value)

        server.publishRelease(563, "1.0.20261101.1", byteArrayOf(1, 2, 3))
        activity.runTask(ManagedUpdateWorkflow(activity, null, 0), true)
        ManagedTestEnv.idleUntil { !activity.isBusy }
        assertEquals(563L, activity.updateInfo.versionCode)
        assertEquals("发现新版本 1.0.20261101.1", activity.messageState.value)
    }

    @Test
    fun checkWithAnExpiredSessionAsksToSignInAgain() {
        server.expireAccessTokens()
        server.byRefresh.clear()
        val activity = open()
        assertEquals(true, activity.sessionExpiredState.value)
        assertEquals("登录已失效或账号已变化，请返回首页重新登录", activity.messageState.value)
    }
}
