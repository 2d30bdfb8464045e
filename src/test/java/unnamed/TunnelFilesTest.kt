/*
 * Covers tunnel config files across several screens: export from settings to a zip in the public
 * Downloads folder, createTunnel refusing to replace an existing .conf file, the editor renaming a
 * tunnel by renaming its file, and the TV screen's import button reporting one toast per file.
 * Tunnels come from ManagedTestEnv.tunnel, and results are read from toasts, files in filesDir and
 * manager.tunnels.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.wireguard.android.activity.TvMainActivity
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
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
import unnamed.ManagedTestEnv.confText
import unnamed.ManagedTestEnv.idleUntil
import unnamed.ManagedTestEnv.onMain
import unnamed.ManagedTestEnv.tunnel

@RunWith(RobolectricTestRunner::class)
class TunnelFilesTest {
    private val app = Application.get()
    private val manager get() = Application.getTunnelManager()

    @Test
    fun exportFromSettingsSavesEveryTunnelInAZip() {
        for (name in listOf("home", "work")) tunnel(name)
        val activity = Robolectric.setupActivity(SettingsActivity::class.java)
        // The first settings row's text1 sits two levels below the view holding the rows, so child
        // 1 is the second row, which the test clicks as export.
        val rows = activity.findViewById<android.view.View>(android.R.id.text1)!!.parent.parent as ViewGroup
        rows.getChildAt(1).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        val path = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "tunnels.zip").absolutePath
        // The toast must name the full path of the written zip.
        assertEquals(app.getString(R.string.export_saved, path), ShadowToast.getTextOfLatestToast())
        ZipFile(path).use { zip ->
            assertEquals(setOf("home.conf", "work.conf"), zip.entries().toList().map { it.name }.toSet())
            // Both sides are parsed with ConfigSource before comparing, so only the parsed content
            // has to match, not the raw file bytes.
            val home = ConfigSource.parse(zip.getInputStream(zip.getEntry("home.conf")).bufferedReader())
            assertEquals(ConfigSource.parse(File(app.filesDir, "home.conf").bufferedReader()).readText(), home.readText())
        }
    }

    @Test
    fun createNeverOverwritesAStrayConfigFile() {
        // Tunnels are loaded first so the manager's list exists before createTunnel checks it.
        onMain { manager.getTunnels() }
        // A config file that has no matching tunnel in the manager.
        val stray = File(app.filesDir, "home.conf").apply { writeText("kept") }
        val error = onMain { runCatching { createTunnel("home", ConfigSource.parse(confText().reader().buffered())) }.exceptionOrNull() }
        assertEquals(app.getString(R.string.config_file_exists_error, "home.conf"), error!!.message)
        // The existing file keeps its content and no tunnel named home is added.
        assertEquals("kept", stray.readText())
        assertEquals(null, manager.tunnels.get("home"))
    }

    @Test
    fun editorSavesANewNameByRenamingTheConfigFile() {
        val tunnel = tunnel("line1")
        val intent = Intent().putExtra(TunnelEditorFragment.TUNNEL_NAME, "line1")
        val activity = Robolectric.buildActivity(TunnelCreatorActivity::class.java, intent).setup().get()
        val form = DataBindingUtil.getBinding<TunnelEditorBinding>(activity.findViewById(R.id.tunnel_editor_fragment))!!
        // The editor loads the tunnel asynchronously; waiting for its name keeps the rename from
        // being overwritten by the load.
        idleUntil { form.interfaceNameText.text.toString() == "line1" }
        form.interfaceNameText.setText("line2")
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_action_save))
        idleUntil { activity.isFinishing }
        assertFalse(File(app.filesDir, "line1.conf").exists())
        assertTrue(File(app.filesDir, "line2.conf").exists())
        // assertSame requires the same Tunnel object to be found under the new name, not a newly
        // built one.
        assertSame(tunnel, manager.tunnels.get("line2"))
    }

    @Test
    fun tvImportCountsAConfigThatFailsAndTheScreenStaysUp() {
        // Home already exists, so importing a Home.conf again does not add a tunnel.
        tunnel("Home")
        val activity = Robolectric.setupActivity(TvMainActivity::class.java)
        val zip = File(app.cacheDir, "two.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf("Home.conf", "office.conf")) { out.putNextEntry(ZipEntry(name)); out.write(confText().toByteArray()) }
        }
        // bad.conf carries an extra Bogus line in its config text and is expected to be rejected.
        val files = listOf(File(app.cacheDir, "Home.conf").apply { writeText(confText()) },
            File(app.cacheDir, "bad.conf").apply { writeText(confText("Bogus = 1\n")) }, zip)
        // Each file goes through the import button and a faked picker result carrying its Uri, and
        // each import must add exactly one toast.
        for ((i, file) in files.withIndex()) {
            activity.requireViewById<View>(R.id.import_button).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            idleUntil { ShadowToast.shownToastCount() == i + 1 }
            // Worked counts: the first argument is 1 only for the zip, whose office.conf is new;
            // each import also has exactly one config that is not added (Home.conf, bad.conf, or
            // the zipped Home.conf), matching the constant second argument of 1.
            assertEquals(app.getString(R.string.import_success, if (file == zip) 1 else 0, 1), ShadowToast.getTextOfLatestToast())
        }
        // The TV screen stays open after imports that include failures.
        assertFalse(activity.isFinishing)
        assertTrue(manager.tunnels.get("office") != null)
    }
}
