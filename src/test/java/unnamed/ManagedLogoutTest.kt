/*
 * Tests LogoutTask and switching accounts with tunnels the backend really brings up.
 * signedInWithTunnelUp gets tokens from the server with the device key, saves them under a chosen
 * email, records a line for that email and brings its tunnel up. Each test then runs a logout or a
 * fresh deviceLogin on the main scope and compares server logout counts, stored sessions and
 * tunnel states.
 */
package unnamed

import android.net.ConnectivityManager
import com.wireguard.android.Application
import com.wireguard.android.activity.MainActivity
import com.z94e.instantlink.R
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
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import unnamed.ManagedTestEnv.onMain
import unnamed.ManagedTestEnv.tunnel

@RunWith(RobolectricTestRunner::class)
class ManagedLogoutTest {
    private val app = Application.get()
    private lateinit var server: ManagedApiServer

    /** Signs in as this device and brings up [name], a line recorded for the account [email]. */
    private fun signedInWithTunnelUp(email: String, name: String): Tunnel {
        // The tokens come from the server, but the email saved with them is the caller's, which
        // ties the recorded line to that account.
        val tokens = onMain { ApiClient().loginDevice(server.baseUrl(), DeviceKey())!! }
        AuthReader(app).saveSession(tokens, server.baseUrl(), email)
        return upTunnel(email, name)
    }

    private fun upTunnel(email: String, name: String): Tunnel {
        TunnelStore(app).addTunnel("d-$name", server.baseUrl(), email, name, "local-1", "本机线路")
        val tunnel = tunnel(name)
        onMain { tunnel.setState(TunnelState.UP) }
        // Fails early if the tunnel did not come up, since every later check assumes it was UP.
        assertEquals(TunnelState.UP, tunnel.state)
        return tunnel
    }

    @Before
    fun setUp() {
        server = ManagedTestEnv.start()
        ShadowVpnService.setPrepareResult(null)
    }

    @Test
    fun logoutClearsTheSessionTakesTunnelsDownAndLogsOutOnTheServer() {
        val tunnel = signedInWithTunnelUp("device-out", "line1")
        // Comparing counts before and after, not absolute values, keeps earlier logouts out of the
        // check.
        val logoutsBefore = server.logouts.size
        val result = onMain { LogoutTask(app).invoke(this) }
        assertTrue(result.wasLoggedIn && result.vpnStopped && result.serverLoggedOut)
        assertNull(AuthReader(app).read())
        assertEquals(TunnelState.DOWN, tunnel.state)
        assertEquals(logoutsBefore + 1, server.logouts.size)
        assertTrue(app.getSharedPreferences("managed_device_login", 0).getBoolean("paused", false))
    }

    @Test
    fun anOfflineLogoutStaysPendingUntilTheMenusLogoutSync() {
        signedInWithTunnelUp("device-offline", "line1")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // An empty capability set leaves the device without internet, so the server logout cannot
        // be sent and the account stays recorded for a later sync.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val result = onMain { LogoutTask(app).invoke(this) }
        assertFalse(result.serverLoggedOut)
        assertEquals(1, AccountStore(app).getAccounts().size)
        val logoutsBefore = server.logouts.size
        // Calling start() again restores a network with internet, so the menu's sync can reach the
        // server.
        ManagedTestEnv.start()
        // The main screen's logout-sync item sends it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        val sync = menu.findItem(R.id.menu_managed_logout_sync)
        assertTrue(sync.isVisible)
        activity.onOptionsItemSelected(sync)
        ManagedTestEnv.idleUntil { ShadowToast.getTextOfLatestToast() == "服务器退出已同步" }
        assertEquals(logoutsBefore + 1, server.logouts.size)
    }

    @Test
    fun loggingInAsAnotherAccountTakesDownOnlyTheOtherAccountsTunnels() {
        // Uses LoginSession's session id as this account's email; the assertion after deviceLogin
        // confirms a fresh login returns that same email.
        val mineEmail = onMain { LoginSession(server.baseUrl()).sessionId() }
        val mine = signedInWithTunnelUp(mineEmail, "line2")
        val other = signedInWithTunnelUp("device-other", "line1")
        // Clearing the stored session makes deviceLogin sign in afresh, and only the tunnel
        // recorded under the other email must go down.
        AuthReader(app).clear()
        val auth = onMain { deviceLogin(app, true) }!!
        assertEquals(mineEmail, auth.email)
        assertEquals(TunnelState.DOWN, other.state)
        assertEquals(TunnelState.UP, mine.state)
    }
}
