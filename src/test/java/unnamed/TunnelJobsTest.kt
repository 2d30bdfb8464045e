/*
 * Checks starting and stopping tunnels from the quick settings tile, the list row switch and
 * TunnelToggleActivity, plus restoring running tunnels on start and deleting one, judged by the
 * backend's state. Each test begins signed in for line1 with the VPN permission counted as given.
 * activeWithoutPermission makes line1 the active tunnel and then withdraws the permission, so the
 * ask intent has to be answered before the tunnel can come up. The set of running tunnel names
 * kept under runningTunnelsKey in the preferences DataStore is what a start restores and what a
 * delete must leave empty.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import android.service.quicksettings.Tile
import com.wireguard.android.Application
import com.wireguard.android.QuickTileService
import com.wireguard.android.activity.TunnelToggleActivity
import com.z94e.instantlink.R
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import unnamed.ManagedTestEnv.idleUntil
import unnamed.ManagedTestEnv.onMain
import unnamed.ManagedTestEnv.signIn
import unnamed.ManagedTestEnv.tunnel
import unnamed.ManagedTestEnv.confText
import unnamed.ManagedTestEnv.homeList

@RunWith(RobolectricTestRunner::class)
class TunnelJobsTest {
    private val app = Application.get()
    private val backend = Application.getBackend()

    @Before
    fun signedInWithVpnPermission() {
        // With a null prepare result, VpnService.prepare reports the VPN permission as already
        // given.
        ShadowVpnService.setPrepareResult(null)
        // Signs in with line1 in the account; line2 in a later test is refused as outside it.
        signIn("line1")
    }

    /** line1 is the active tunnel and the VPN permission is not given yet: [ask] is what asks for it. */
    private val ask = Intent("android.net.VpnService")

    private fun activeWithoutPermission(): Tunnel {
        val tunnel = tunnel("line1")
        Application.getTunnelManager().setActiveTunnel(tunnel)
        // A non-null prepare result makes VpnService.prepare return this intent, so bringing the
        // tunnel up has to wait for the user's answer.
        ShadowVpnService.setPrepareResult(ask)
        return tunnel
    }

    @Test
    fun tileWithoutTheVpnPermissionStartsTheToggleActivityWhichBringsTheTunnelUp() {
        val tunnel = activeWithoutPermission()
        val service = Robolectric.buildService(QuickTileService::class.java).create().get()
        var started: PendingIntent? = null // the system's tile host (IQSService) starts what the tile hands it
        val host = Class.forName("android.service.quicksettings.IQSService")
        // Replaces the tile's host binder with a proxy that keeps the PendingIntent passed as the
        // second argument of startActivity and returns null for every call.
        ReflectionHelpers.setField(service, "mService", Proxy.newProxyInstance(host.classLoader, arrayOf(host)) { _, m, a -> if (m.name == "startActivity") started = a[1] as PendingIntent; null })
        service.onClick()
        // The intent saved in the PendingIntent names what the tile asked the system to start.
        val intent = shadowOf(started!!).savedIntent
        assertEquals(TunnelToggleActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(TunnelToggleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The toggle activity stays open while it waits for the permission result.
        assertFalse(activity.isFinishing)
        // The prepare result is cleared before answering so any follow-up permission check sees it
        // as given.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null)
        idleUntil { activity.isFinishing }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        assertEquals(TunnelState.UP, tunnel.state)
        // A successful start records line1 in the running set in the DataStore.
        assertEquals(setOf("line1"), onMain { Application.getPreferencesDataStore().data.first()[runningTunnelsKey] })
    }

    @Test
    fun rowSwitchOfTheListBringsItsTunnelUpAndDown() {
        tunnel("line1")
        val (_, fragment) = homeList()
        // Rows fill in asynchronously, so the wait needs at least one child before its binding is
        // read.
        idleUntil { (fragment.rows?.childCount ?: 0) > 0 }
        val toggle = DataBindingUtil.getBinding<TunnelListItemBinding>(fragment.rows!!.getChildAt(0))!!.toggle
        toggle.performClick()
        // The wait is on the switch's own checked state, and the backend is checked only after it
        // flips.
        idleUntil { toggle.isChecked }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        toggle.performClick()
        idleUntil { !toggle.isChecked }
        assertEquals(TunnelState.DOWN, backend.getState("line1"))
    }

    @Test
    fun tileTogglesTheActiveTunnelAndShowsItsState() {
        val tunnel = tunnel("line1")
        Application.getTunnelManager().setActiveTunnel(tunnel)
        val service = Robolectric.buildService(QuickTileService::class.java).create().get()
        service.onClick()
        // The tile's state is updated after the tunnel comes up, so the wait is on STATE_ACTIVE
        // before the backend and label are checked.
        idleUntil { service.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        assertEquals("line1", service.qsTile.label)
    }

    @Test
    fun aRefusedVpnPermissionIsReportedAndTheTunnelStaysDown() {
        val tunnel = activeWithoutPermission()
        val activity = Robolectric.buildActivity(TunnelToggleActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null)
        idleUntil { activity.isFinishing }
        // Formatting error_up with an empty argument gives its fixed leading text, so the check
        // ignores whatever reason follows it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.error_up, "")))
        assertEquals(TunnelState.DOWN, tunnel.state)
    }

    @Test
    fun toggleOfATunnelOutsideTheAccountIsRefused() {
        Application.getTunnelManager().setActiveTunnel(tunnel("line2"))
        // The activity is only created, not resumed, and the refusal is expected to finish it from
        // that stage alone.
        val activity = Robolectric.buildActivity(TunnelToggleActivity::class.java).create().get()
        idleUntil { activity.isFinishing }
        assertEquals(TunnelState.DOWN, backend.getState("line2"))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("当前账号无权启动该线路"))
    }

    @Test
    fun startRestoresTunnelsThatWereUp() {
        onMain { Application.getTunnelManager().getTunnels() }
        // A second TunnelManager over a fresh ConfigStore acts like a new start that reads the
        // files and running set written before it.
        val manager = TunnelManager(ConfigStore(app))
        File(app.filesDir, "line1.conf").writeText(confText())
        // The running set is written before onCreate so the new manager finds line1 to restore.
        onMain { Application.getPreferencesDataStore().edit { it[runningTunnelsKey] = setOf("line1") } }
        onMain { manager.onCreate() }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        assertEquals(TunnelState.UP, manager.tunnels.get("line1")!!.state)
    }

    @Test
    fun deleteTakesTheTunnelDownAndRemovesItsFile() {
        val tunnel = tunnel("line1")
        val manager = Application.getTunnelManager()
        // The tunnel is brought up first so the delete has to take it down.
        onMain { tunnel.setState(TunnelState.UP) }
        onMain { manager.delete(tunnel) }
        assertEquals(TunnelState.DOWN, backend.getState("line1"))
        assertFalse(File(app.filesDir, "line1.conf").exists())
        assertEquals(-1, manager.tunnels.indexOfKey("line1").coerceAtMost(-1))
        // The delete also removes the name from the running set, leaving it empty.
        assertEquals(emptySet<String>(), onMain { Application.getPreferencesDataStore().data.first()[runningTunnelsKey] })
    }
}
