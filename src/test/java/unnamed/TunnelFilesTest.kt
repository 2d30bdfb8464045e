package unnamed

import android.content.Intent
import android.os.Looper
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.wireguard.android.activity.TunnelCreatorActivity
import com.wireguard.android.fragment.TunnelEditorFragment
import org.robolectric.fakes.RoboMenuItem
import android.view.ViewGroup
import com.wireguard.android.Application
import com.wireguard.android.activity.SettingsActivity
import com.z94e.instantlink.R
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TunnelFilesTest {
    private val app = Application.get()
    private val manager get() = Application.getTunnelManager()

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

    private fun confText() =
        "[Interface]\nPrivateKey = ${KeyManager().privateKey.e()}\nAddress = 10.0.0.2/32\n\n[Peer]\nPublicKey = ${KeyManager().publicKey.e()}\nAllowedIPs = 0.0.0.0/0\n"

    /** A tunnel stored as its file and listed by the manager. */
    private fun stored(name: String, text: String = confText()): Tunnel {
        File(app.filesDir, "$name.conf").writeText(text)
        return onMain { manager.getTunnels(); Tunnel(manager, name, null, TunnelState.DOWN).also { manager.tunnels.put(it) } }
    }

    @Test
    fun exportFromSettingsSavesEveryTunnelInAZip() {
        val texts = listOf("home", "work").associateWith { confText().also { text -> stored(it, text) } }
        val activity = Robolectric.setupActivity(SettingsActivity::class.java)
        val rows = activity.findViewById<android.view.View>(android.R.id.text1)!!.parent.parent as ViewGroup
        rows.getChildAt(1).performClick()
        pumpUntil { ShadowToast.getTextOfLatestToast() != null }
        val path = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "tunnels.zip").absolutePath
        assertEquals(app.getString(R.string.export_saved, path), ShadowToast.getTextOfLatestToast())
        ZipFile(path).use { zip ->
            assertEquals(setOf("home.conf", "work.conf"), zip.entries().toList().map { it.name }.toSet())
            val home = ConfigSource.parse(zip.getInputStream(zip.getEntry("home.conf")).bufferedReader())
            assertEquals(ConfigSource.parse(texts["home"]!!.reader().buffered()).readText(), home.readText())
        }
    }

    @Test
    fun createNeverOverwritesAStrayConfigFile() {
        onMain { manager.getTunnels() }
        val stray = File(app.filesDir, "home.conf").apply { writeText("kept") }
        val error = onMain { runCatching { createTunnel("home", ConfigSource.parse(confText().reader().buffered())) }.exceptionOrNull() }
        assertEquals(app.getString(R.string.config_file_exists_error, "home.conf"), error!!.message)
        assertEquals("kept", stray.readText())
        assertEquals(null, manager.tunnels.get("home"))
    }

    @Test
    fun editorSavesANewNameByRenamingTheConfigFile() {
        val tunnel = stored("line1")
        val intent = Intent().putExtra(TunnelEditorFragment.TUNNEL_NAME, "line1")
        val activity = Robolectric.buildActivity(TunnelCreatorActivity::class.java, intent).setup().get()
        val form = DataBindingUtil.getBinding<TunnelEditorBinding>(activity.findViewById(R.id.tunnel_editor_fragment))!!
        pumpUntil { form.interfaceNameText.text.toString() == "line1" }
        form.interfaceNameText.setText("line2")
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_action_save))
        pumpUntil { activity.isFinishing }
        assertFalse(File(app.filesDir, "line1.conf").exists())
        assertTrue(File(app.filesDir, "line2.conf").exists())
        assertSame(tunnel, manager.tunnels.get("line2"))
    }
}
