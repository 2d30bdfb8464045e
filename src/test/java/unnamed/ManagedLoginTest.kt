/*
 * Drives the login screen's submit button against the local server and checks both outcomes: a
 * finished activity with a stored session for the server's URL and one account, or an error text
 * when the endpoint property holds an invalid or plain-HTTP URL.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.wireguard.android.activity.ManagedAddActivity
import com.wireguard.android.backend.ManagedEndpoint
import com.z94e.instantlink.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManagedLoginTest {
    private fun submit(): ManagedAddActivity {
        val activity = Robolectric.buildActivity(ManagedAddActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.submit)!!.performClick()
        // Waiting for either finishing or a visible login error keeps failure cases from running
        // to the time limit.
        ManagedTestEnv.idleUntil { activity.isFinishing || activity.findViewById<View>(R.id.login_error)!!.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun logsInWithTheDeviceKey() {
        val server = ManagedTestEnv.start()
        assertTrue(submit().isFinishing)
        val auth = AuthReader(RuntimeEnvironment.getApplication()).read()
        assertNotNull(auth)
        assertEquals(server.baseUrl(), auth!!.baseUrl)
        assertEquals(1, server.accounts.size)
    }

    @Test
    fun rejectsABadAndAPlainHttpServerUrl() {
        ManagedTestEnv.start()
        // Setting the property after start() changes the URL the next submit uses.
        System.setProperty(ManagedEndpoint.PROPERTY, "https://")
        assertEquals("服务器 URL 无效", submit().findViewById<TextView>(R.id.login_error)!!.text.toString())
        System.setProperty(ManagedEndpoint.PROPERTY, "http://127.0.0.1:8080")
        assertEquals("明文 HTTP 仅允许在 Debug 版连接模拟器或私网地址", submit().findViewById<TextView>(R.id.login_error)!!.text.toString())
    }
}
