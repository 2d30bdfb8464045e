/*
 * Tests the device management screen against the signed-in account on the local server. It covers
 * listing devices with this one marked, refusing revocation of this device or while a recorded
 * line lacks its device id, revoking another device after confirming, querying the revocation
 * status, refreshing, taking down a line whose device is gone, and stopping on an expired session.
 * Setup replaces the account's devices with exactly two and records one local line bound to
 * dev-local, so each test starts from that state. Helpers address rows by child index: row 1 is
 * dev-other, and child 2 in a row is its action button.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.wireguard.android.Application
import com.wireguard.android.activity.ManagedAddActivity
import com.wireguard.android.activity.ManagedDevicesActivity
import com.z94e.instantlink.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowVpnService
import unnamed.ManagedTestEnv.onMain
import unnamed.ManagedTestEnv.tunnel

@RunWith(RobolectricTestRunner::class)
class ManagedDevicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ManagedApiServer
    private lateinit var account: ManagedApiServer.ServerAccount
    private lateinit var auth: AuthInfo

    /** Signs in through the login screen; the account then has this line and another device. */
    @Before
    fun signedInWithTwoDevices() {
        server = ManagedTestEnv.start()
        val login = Robolectric.buildActivity(ManagedAddActivity::class.java).setup().get()
        login.findViewById<View>(R.id.submit)!!.performClick()
        ManagedTestEnv.idleUntil { login.isFinishing }
        auth = AuthReader(app).read()!!
        // Picks the account whose stored public key equals this device's key; first throws if no
        // account matches.
        account = server.accounts.values.first { it.publicKey == DeviceKey().publicKey() }
        // Clearing devices and revocations means each test sees only the two devices added below.
        account.devices.clear()
        account.revoked.clear()
        addServerDevice("dev-local", "本机测试", "10.77.0.5/32")
        addServerDevice("dev-other", "旧手机", "10.77.0.6/32")
        // Records line1 locally with device id dev-local, the same id as the first server device.
        TunnelStore(app).addTunnel("dev-local", auth.baseUrl, auth.email, "line1", "local-1", "本机线路")
    }

    private fun addServerDevice(id: String, name: String, address: String) {
        account.devices[id] = JSONObject().put("id", id).put("name", name).put("address", address).put("node_id", "local-1")
    }

    private fun open(): ManagedDevicesActivity {
        val activity = Robolectric.buildActivity(ManagedDevicesActivity::class.java).setup().get()
        // Waits on the loading flag rather than on rows, so a load that ends in an error still
        // returns.
        ManagedTestEnv.idleUntil { !activity.loading }
        return activity
    }

    private fun row(activity: ManagedDevicesActivity, index: Int) = activity.rows.getChildAt(index) as LinearLayout
    private fun text(row: LinearLayout, index: Int) = (row.getChildAt(index) as TextView).text.toString()

    /**
     * Taps the second row's button, confirms the latest AlertDialog, and waits until loading ends
     * and the revocation message is visible; callers rely on row 1 being dev-other.
     */
    private fun revokeOther(activity: ManagedDevicesActivity) {
        (row(activity, 1).getChildAt(2) as Button).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ManagedTestEnv.idleUntil { !activity.loading && activity.revocationMessage.visibility == View.VISIBLE }
    }

    @Test
    fun listsTheDevicesWithThisOneMarked() {
        val activity = open()
        assertEquals(2, activity.rows.childCount)
        assertEquals("本机测试 · 本机", text(row(activity, 0), 0))
        assertEquals("地址：10.77.0.5/32\n线路：local-1", text(row(activity, 0), 1))
        // This device's own button is disabled, so it cannot be revoked from the list.
        assertFalse((row(activity, 0).getChildAt(2) as Button).isEnabled)
        assertEquals("撤销此设备", text(row(activity, 1), 2))
    }

    @Test
    fun aLineStillWithoutItsDeviceIdBlocksRevokingOtherDevices() {
        // A second recorded line with an empty device id leaves the other device's button disabled
        // and relabelled, even though line1 is bound.
        TunnelStore(app).addTunnel("", auth.baseUrl, auth.email, "line2", "local-1", "本机线路")
        val other = row(open(), 1)
        assertEquals("本机线路待确认", text(other, 2))
        assertFalse(other.getChildAt(2).isEnabled)
    }

    @Test
    fun revokesAnotherDeviceAfterConfirming() {
        val activity = open()
        revokeOther(activity)
        assertEquals(1, activity.rows.childCount)
        assertFalse(account.devices.containsKey("dev-other"))
        assertTrue(activity.revocationMessage.text.contains(RevocationStatus.PENDING.message))
    }

    @Test
    fun aRevokeOfThisDevicesLineIsRefusedBeforeAnyRequest() {
        val activity = open()
        // Calls the listener directly with a dialog of null and button index 0; the refusal must
        // come before any request, which the still-present dev-local on the server confirms.
        ManagedDevicesClickListener(activity, Device("dev-local", "local-1", "本机测试", "")).onClick(null, 0)
        ManagedTestEnv.idleUntil { !activity.loading }
        assertEquals("本机设备或尚未确认的线路不能在这里撤销，请返回首页处理", activity.message.text.toString())
        assertTrue(account.devices.containsKey("dev-local"))
    }

    @Test
    fun queriesTheRevocationStatusOfTheRevokedDevice() {
        val activity = open()
        revokeOther(activity)
        activity.revocationQuery.performClick()
        ManagedTestEnv.idleUntil { !activity.loading }
        assertTrue(activity.revocationMessage.text.contains(RevocationStatus.APPLIED.message))
    }

    @Test
    fun refreshShowsDevicesAddedSince() {
        val activity = open()
        addServerDevice("dev-new", "平板", "10.77.0.7/32")
        activity.refresh.performClick()
        ManagedTestEnv.idleUntil { !activity.loading }
        assertEquals(3, activity.rows.childCount)
    }

    @Test
    fun aRevokedLineOfThisDeviceIsTakenDownAndRemoved() {
        // A null prepare result means VPN permission counts as already granted, so setState can
        // bring the tunnel up without a consent screen.
        ShadowVpnService.setPrepareResult(null)
        val tunnel = tunnel("line1")
        val manager = Application.getTunnelManager()
        onMain { tunnel.setState(TunnelState.UP) }
        // Removing dev-local on the server is what the load must notice: the tunnel goes down,
        // leaves the manager and the store, and only dev-other stays listed.
        account.devices.remove("dev-local")
        val activity = open()
        assertEquals(TunnelState.DOWN, Application.getBackend().getState("line1"))
        assertNull(manager.tunnels.get("line1"))
        assertTrue(TunnelStore(app).getManagedTunnels().isEmpty())
        assertEquals(1, activity.rows.childCount)
    }

    @Test
    fun anExpiredSessionStopsTheLoadWithTheMessage() {
        // Saves a session whose tokens are the string expired; the load must treat it as a lapsed
        // login, showing the message, disabling refresh and building no rows.
        AuthReader(app).saveSession(TokenResponse("expired", 900, "expired"), auth.baseUrl, auth.email)
        val activity = open()
        assertEquals("登录已失效，请返回首页重新登录", activity.message.text.toString())
        assertFalse(activity.refresh.isEnabled)
        assertEquals(0, activity.rows.childCount)
    }
}
