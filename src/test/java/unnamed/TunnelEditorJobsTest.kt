/*
 * Drives the tunnel editor, the main list, the detail screen and config import through real
 * activities under Robolectric, against the environment that ManagedTestEnv starts. Helpers build
 * TunnelCreatorActivity and settle the main looper, reach the editor's data binding, and trigger
 * save through the options menu. Another helper opens MainActivity signed out with its automatic
 * device login paused, so only the rows a test adds appear. Most steps that hand work to the main
 * thread are followed by idleUntil, which waits for a visible outcome instead of a fixed delay.
 * Import goes through UriConfigImporter with a Result callback that records imported tunnels,
 * per-file errors or a single reported failure.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import com.wireguard.android.Application
import com.wireguard.android.activity.MainActivity
import com.wireguard.android.activity.TunnelCreatorActivity
import com.wireguard.android.fragment.TunnelEditorFragment
import com.z94e.instantlink.R
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import unnamed.ManagedTestEnv.confText
import unnamed.ManagedTestEnv.idleUntil
import unnamed.ManagedTestEnv.onMain
import unnamed.ManagedTestEnv.tunnel

@RunWith(RobolectricTestRunner::class)
class TunnelEditorJobsTest {
    private val app = Application.get()
    /**
     * A getter rather than a stored field, so each use fetches the manager from Application at
     * that moment.
     */
    private val manager get() = Application.getTunnelManager()

    /**
     * Path of a tunnel's saved config in the app's files dir: the tunnel name plus a .conf suffix.
     */
    private fun stored(name: String) = File(app.filesDir, "$name.conf")

    private fun editor(intent: Intent? = null): TunnelCreatorActivity {
        val controller = Robolectric.buildActivity(TunnelCreatorActivity::class.java, intent).setup()
        // Idling lets the fragment and binding work posted during setup finish before the form is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * The editor fragment's root view carries the binding; the !! fails the test if the fragment
     * has not inflated yet.
     */
    private val TunnelCreatorActivity.form: TunnelEditorBinding
        get() = androidx.databinding.DataBindingUtil.getBinding(findViewById(R.id.tunnel_editor_fragment))!!

    private fun TunnelCreatorActivity.save() {
        // Save goes through the options-menu handler with the save item id, the same path a
        // toolbar tap takes, followed by an idle so its posted work runs.
        onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_action_save))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The main screen (signed out, its automatic login paused) once its list shows a row named [row]. */
    private fun main(row: String?): org.robolectric.android.controller.ActivityController<MainActivity> {
        ManagedTestEnv.start()
        // commit rather than apply writes the paused flag synchronously, before MainActivity is
        // created and reads it.
        app.getSharedPreferences("managed_device_login", 0).edit().putBoolean("paused", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // With a null row the wait ends at once; otherwise it waits until a shown TextView with
        // exactly that text exists.
        idleUntil { row == null || shown(main.get(), row) != null }
        return main
    }

    /**
     * Returns the first TextView that is shown and whose text matches exactly, or null; hidden
     * views are skipped so rows that are not visible do not count.
     */
    private fun shown(activity: MainActivity, text: String) =
        ManagedTestEnv.views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    @Before
    fun tunnelsLoaded() {
        // With a null prepare result, VpnService.prepare reports the VPN permission as already
        // given.
        ShadowVpnService.setPrepareResult(null)
        // Loads the manager's tunnel list on the main thread before each test, so later lookups
        // and createTunnel calls find it ready.
        onMain { manager.getTunnels() }
    }

    @Test
    fun theAddEntryCreatesANewTunnelWithGeneratedKeysAndAPeerThatThenShowsAsARow() {
        val main = main(null)
        shown(main.get(), "新建线路")!!.performClick()
        // The add entry starts the editor without a tunnel name, which the editor handles as
        // creating a new tunnel.
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(null, intent.getStringExtra(TunnelEditorFragment.TUNNEL_NAME))
        val activity = editor(intent)
        val form = activity.form
        // The private key field's end icon generates a key pair; the derived public key must be 44
        // characters, the Base64 length of a 32-byte key.
        form.privateKeyTextLayout.endIcon!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val publicKey = form.publicKeyText.text.toString()
        assertEquals(44, publicKey.length)
        form.interfaceNameText.setText("home")
        form.addressesText.setText("10.0.0.2/32")
        form.addPeerButton.performClick()
        // A freshly generated KeyManager key gives the new peer a well-formed public key.
        activity.findViewById<TextView>(R.id.peer_public_key_text)!!.text = KeyManager().publicKey.e()
        activity.findViewById<TextView>(R.id.peer_allowed_ips_text)!!.text = "0.0.0.0/0"
        activity.save()
        // The editor finishes only once the save has gone through.
        idleUntil { activity.isFinishing }
        val config = ConfigStore(app).load("home")
        assertEquals(publicKey, config.interfaceSection.keyPair.publicKey.e())
        // Exactly one peer, the one added on the form, is saved.
        assertEquals(1, config.peers.size)
        assertEquals("home", manager.tunnels.get("home")!!.name)
        // Pausing and resuming the main screen lets its list refresh and show the new row.
        main.pause().resume()
        idleUntil { shown(main.get(), "home") != null }
    }

    @Test
    fun createRefusesABadOrTakenName() {
        // home.conf exists only as a file, while work is created through createTunnel so it is
        // also a tunnel the manager knows.
        stored("home").writeText(confText())
        onMain { createTunnel("work", ConfigSource.parse(confText().reader().buffered())) }
        // Two cases: an empty name must give the invalid-name error, and the existing name work
        // the already-exists error; in both the editor must stay open.
        for ((name, error) in listOf("" to app.getString(R.string.tunnel_error_invalid_name), "work" to app.getString(R.string.tunnel_error_already_exists, "work"))) {
            val activity = editor()
            // A key is generated first so that the name is the only thing the save can fail on.
            activity.form.privateKeyTextLayout.endIcon!!.performClick()
            activity.form.interfaceNameText.setText(name)
            activity.save()
            idleUntil { ShadowToast.getTextOfLatestToast()?.contains(error) == true }
            assertTrue(!activity.isFinishing)
        }
    }

    @Test
    fun theDetailsEditLoadsTheTunnelAndSavesTheChange() {
        tunnel("line1")
        val main = main("line1").get()
        shown(main, "line1")!!.performClick()
        // Edit is chosen from the options menu while line1's detail is open, and it starts the
        // editor for that tunnel.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_action_edit))
        val activity = editor(shadowOf(main).nextStartedActivity)
        // The form fills in asynchronously; waiting for the address from confText shows the
        // tunnel's config has loaded before it is changed.
        idleUntil { activity.form.addressesText.text.toString() == "10.0.0.2/32" }
        activity.form.mtuText.setText("1280")
        activity.save()
        idleUntil { activity.isFinishing }
        // The rewritten file must carry the new MTU line.
        assertTrue(stored("line1").readText().contains("MTU = 1280"))
    }

    @Test
    fun aRowOpensItsDetailWithEachPeersTransferAndHandshakeAndBackReturns() {
        // Two peers, so that the second one, which gets no statistics, can be checked for a hidden
        // transfer line.
        stored("line1").writeText(confText(peers = 2))
        // The tunnel is put into the manager by hand so backend state and statistics can be set
        // before the list is shown.
        val tunnel = Tunnel(manager, "line1", null, TunnelState.DOWN).also { manager.tunnels.put(it) }
        val config = onMain { tunnel.getConfigAsync() }
        Application.getBackend().setState("line1", TunnelState.UP, config)
        tunnel.onStateChanged(TunnelState.UP)
        val stats = Application.getBackend().getStatistics("line1")
        // Worked values: 2048 bytes received shows as 2.00 KiB and 1536 sent as 1.50 KiB, and a
        // handshake five seconds ago gives the first row a visible handshake line.
        stats.peerStats[config.peers[0].publicKey] = Statistics.PeerStats(2048L, 1536L, System.currentTimeMillis() - 5000)
        val main = main("line1").get()
        shown(main, "line1")!!.performClick()
        val detail = main.supportFragmentManager.findFragmentById(R.id.list_detail_container) as TunnelDetailFragment
        val rows = detail.binding!!.peersLayout
        // Finds a view by id inside the i-th peer row; the !! fails the test if the row does not
        // have it.
        fun row(i: Int, id: Int) = rows.getChildAt(i).findViewById<TextView>(id)!!
        // The figures refresh every second while the detail is shown.
        idleUntil {
            // Each pass of the wait moves the clock on by one second so a refresh can run before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            rows.childCount == 2 && row(0, R.id.transfer_text).visibility == View.VISIBLE
        }
        assertEquals(app.getString(R.string.transfer_rx_tx, "2.00 KiB", "1.50 KiB"), row(0, R.id.transfer_text).text.toString())
        assertEquals(View.VISIBLE, row(0, R.id.latest_handshake_text).visibility)
        assertEquals(View.GONE, row(1, R.id.transfer_text).visibility)
        // Back returns to the list.
        main.onBackPressed()
        // A null binding shows the detail fragment's view was destroyed, and an empty back stack
        // shows the list is back on screen.
        assertEquals(null, detail.binding)
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
    }

    /**
     * Records what UriConfigImporter reports: onTaskFinished supplies the imported tunnels and
     * per-file errors, and reportError a single failure.
     */
    private class Result : ImportCallback {
        var tunnels: List<Tunnel>? = null
        var errors: List<Throwable>? = null
        var error: Throwable? = null
        override fun onTaskFinished(tunnels: List<Tunnel>, errors: List<Throwable>) { this.tunnels = tunnels; this.errors = errors }
        override fun reportError(error: Throwable) { this.error = error }
    }

    private fun import(file: File): Result {
        val result = Result()
        // Runs the import through onMain, and the caller reads the returned Result right after
        // onMain returns.
        onMain { UriConfigImporter.importConfigs(this, app.contentResolver, Uri.fromFile(file), result) }
        return result
    }

    @Test
    fun importTakesAConfAndAZipOfThem() {
        val dir = File(app.cacheDir, "in").apply { mkdirs() }
        // An upper-case .CONF extension is accepted, and the tunnel name keeps the case of the
        // file name.
        val one = import(File(dir, "Home.CONF").apply { writeText(confText()) })
        assertEquals(listOf("Home"), one.tunnels!!.map { it.name })
        val zip = File(dir, "all.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf("a.conf", "dir/b.conf", "notes.txt")) {
                out.putNextEntry(ZipEntry(name))
                out.write(confText().toByteArray())
            }
        }
        val many = import(zip)
        assertEquals(setOf("a", "b"), many.tunnels!!.map { it.name }.toSet())
        assertTrue(stored("a").exists() && stored("b").exists())
        // A single file without the conf extension is refused through reportError with the
        // bad-extension message.
        val bad = import(File(dir, "x.txt").apply { writeText(confText()) })
        assertEquals(app.getString(R.string.bad_extension_error), bad.error!!.message)
    }

    @Test
    fun aBrokenZipEntryIsReportedBesideTheOthersAndAZipWithoutConfsIsRefused() {
        val dir = File(app.cacheDir, "in").apply { mkdirs() }
        fun zip(name: String, entries: Map<String, String>) = File(dir, name).also { zip ->
            ZipOutputStream(zip.outputStream()).use { out ->
                entries.forEach { (entry, text) -> out.putNextEntry(ZipEntry(entry)); out.write(text.toByteArray()) }
            }
        }
        // bad.conf holds only an address and is expected to fail while good.conf imports; its
        // failure lands in errors, not in the single error.
        val mixed = import(zip("mixed.zip", mapOf("bad.conf" to "[Interface]\nAddress = 10.0.0.2/32\n", "good.conf" to confText())))
        assertEquals(listOf("good"), mixed.tunnels!!.map { it.name })
        assertEquals(1, mixed.errors!!.size)
        // A zip with no conf entries is refused as a whole through reportError.
        val none = import(zip("none.zip", mapOf("readme.txt" to "x")))
        assertEquals(app.getString(R.string.no_configs_error), none.error!!.message)
    }
}
