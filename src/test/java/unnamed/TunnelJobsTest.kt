package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import android.service.quicksettings.Tile
import com.wireguard.android.Application
import com.wireguard.android.QuickTileService
import com.wireguard.android.activity.TunnelToggleActivity
import com.wireguard.android.fragment.TunnelListFragment
import com.wireguard.android.backend.ManagedEndpoint
import com.z94e.instantlink.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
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

@RunWith(RobolectricTestRunner::class)
class TunnelJobsTest {
    private val app = Application.get()
    private val backend = Application.getBackend()

    /** Runs [block] on the app's main-thread scope, turning the main looper until it is done. */
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        val result = app.applicationScope.async(block = block)
        pumpUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertTrue(done())
    }

    /**
     * Stores NAME.conf and lists it in [manager], as loading at start does; a [managed] tunnel is
     * recorded as a line of the signed-in account.
     */
    private fun addTunnel(manager: TunnelManager, name: String, managed: Boolean = true): Tunnel {
        if (managed) TunnelStore(app).addTunnel("d-$name", "https://api.invalid", "device-a", name, "node-$name", "Tokyo")
        val peer = KeyManager()
        File(app.filesDir, "$name.conf").writeText(
            "[Interface]\nPrivateKey = ${KeyManager().privateKey.e()}\nAddress = 10.0.0.2/32\n\n" +
                "[Peer]\nPublicKey = ${peer.publicKey.e()}\nAllowedIPs = 0.0.0.0/0\n"
        )
        return Tunnel(manager, name, null, TunnelState.DOWN).also { manager.tunnels.put(it) }
    }

    @Before
    fun signedInWithVpnPermission() {
        ShadowVpnService.setPrepareResult(null)
        AndroidKeyStoreProvider.install()
        System.setProperty(ManagedEndpoint.PROPERTY, "https://api.invalid")
        AuthReader(app).saveSession(TokenResponse("access-1", 900, "refresh-1"), "https://api.invalid", "device-a")
    }

    @Test
    fun toggleActivityAsksForTheVpnPermissionThenBringsTheActiveTunnelUp() {
        val manager = onMain { Application.getTunnelManager().also { it.getTunnels() } }
        val tunnel = addTunnel(manager, "line1")
        manager.setActiveTunnel(tunnel)
        val ask = Intent("android.net.VpnService")
        ShadowVpnService.setPrepareResult(ask)
        val activity = Robolectric.buildActivity(TunnelToggleActivity::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null)
        pumpUntil { activity.isFinishing }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        assertEquals(TunnelState.UP, tunnel.state)
        assertEquals(setOf("line1"), onMain { Application.getPreferencesDataStore().data.first()[runningTunnelsKey] })
    }

    @Test
    fun rowSwitchOfTheListBringsItsTunnelUpAndDown() {
        val manager = onMain { Application.getTunnelManager().also { it.getTunnels() } }
        addTunnel(manager, "line1")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = TunnelListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "LIST").commit()
        pumpUntil { (fragment.rows?.childCount ?: 0) > 0 }
        val toggle = DataBindingUtil.getBinding<TunnelListItemBinding>(fragment.rows!!.getChildAt(0))!!.toggle
        toggle.performClick()
        pumpUntil { toggle.isChecked }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        toggle.performClick()
        pumpUntil { !toggle.isChecked }
        assertEquals(TunnelState.DOWN, backend.getState("line1"))
    }

    @Test
    fun tileTogglesTheActiveTunnelAndShowsItsState() {
        val manager = onMain { Application.getTunnelManager().also { it.getTunnels() } }
        val tunnel = addTunnel(manager, "line1")
        manager.setActiveTunnel(tunnel)
        val service = Robolectric.buildService(QuickTileService::class.java).create().get()
        service.onClick()
        pumpUntil { service.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        assertEquals("line1", service.qsTile.label)
    }

    @Test
    fun backendFailureOnUpIsReportedAndTheTunnelStaysDown() {
        val manager = onMain { Application.getTunnelManager().also { it.getTunnels() } }
        val tunnel = addTunnel(manager, "line1")
        manager.setActiveTunnel(tunnel)
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService"))
        val service = Robolectric.buildService(QuickTileService::class.java).create().get()
        service.onClick()
        pumpUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.error_up, "")))
        assertEquals(TunnelState.DOWN, tunnel.state)
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
    }

    @Test
    fun toggleOfATunnelOutsideTheAccountIsRefused() {
        val manager = onMain { Application.getTunnelManager().also { it.getTunnels() } }
        manager.setActiveTunnel(addTunnel(manager, "line2", managed = false))
        val activity = Robolectric.buildActivity(TunnelToggleActivity::class.java).create().get()
        pumpUntil { activity.isFinishing }
        assertEquals(TunnelState.DOWN, backend.getState("line2"))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("当前账号无权启动该线路"))
    }

    @Test
    fun startRestoresTunnelsThatWereUp() {
        onMain { Application.getTunnelManager().getTunnels() }
        val manager = TunnelManager(ConfigStore(app))
        addTunnel(manager, "line1")
        manager.tunnels.remove(manager.tunnels.get("line1")!!)
        onMain { Application.getPreferencesDataStore().edit { it[runningTunnelsKey] = setOf("line1") } }
        onMain { manager.onCreate() }
        assertEquals(TunnelState.UP, backend.getState("line1"))
        assertEquals(TunnelState.UP, manager.tunnels.get("line1")!!.state)
    }

    @Test
    fun deleteTakesTheTunnelDownAndRemovesItsFile() {
        val manager = onMain { Application.getTunnelManager().also { it.getTunnels() } }
        val tunnel = addTunnel(manager, "line1")
        onMain { tunnel.setState(TunnelState.UP) }
        onMain { manager.delete(tunnel) }
        assertEquals(TunnelState.DOWN, backend.getState("line1"))
        assertFalse(File(app.filesDir, "line1.conf").exists())
        assertEquals(-1, manager.tunnels.indexOfKey("line1").coerceAtMost(-1))
        assertEquals(emptySet<String>(), onMain { Application.getPreferencesDataStore().data.first()[runningTunnelsKey] })
    }
}
