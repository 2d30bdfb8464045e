package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.wireguard.android.Application
import com.wireguard.android.backend.ManagedEndpoint
import com.wireguard.android.fragment.TunnelListFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the managed API stand-in once, points the app at it and gives the device a plain network. */
object ManagedTestEnv {
    private var server: ManagedApiServer? = null

    fun start(): ManagedApiServer {
        AndroidKeyStoreProvider.install()
        val s = server ?: ManagedApiServer().also { it.start(File("target")); server = it }
        System.setProperty(ManagedEndpoint.PROPERTY, s.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        for (c in intArrayOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            shadowOf(caps).addCapability(c)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        AuthReader.lock.notifyChanged()
        return s
    }

    /** Real time a wait may take: ample on a loaded machine, and past a request's own limit (25 s), so its outcome shows. */
    private const val LIMIT_MS = 60_000L

    /** Runs the main looper until [done] holds (work on other threads posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + LIMIT_MS
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(2)
        }
    }

    /**
     * Turns the main looper and its clock (for the code's delays) until [done] holds; the clock
     * keeps pace with real time, so the code's timeouts around real work do not run out early.
     */
    fun waitFor(done: () -> Boolean) {
        val start = System.currentTimeMillis()
        var turned = 0L
        while (true) {
            val now = System.currentTimeMillis() - start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - turned))
            turned = now
            if (done()) return
            check(now < LIMIT_MS) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Runs [block] on the app's main-thread scope, turning the main looper until it is done. */
    fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        val result = Application.get().applicationScope.async(block = block)
        idleUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /** A config with fresh keys, [extra] interface lines and [peers] peers. */
    fun confText(extra: String = "", peers: Int = 1) = "[Interface]\nPrivateKey = ${KeyManager().privateKey.e()}\nAddress = 10.0.0.2/32\n$extra" +
        (1..peers).joinToString("") { "\n[Peer]\nPublicKey = ${KeyManager().publicKey.e()}\nAllowedIPs = 0.0.0.0/0\n" }

    /** Signed in offline (a stored session for a server never asked), with [lines] recorded as the account's lines. */
    fun signIn(vararg lines: String) {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreProvider.install()
        System.setProperty(ManagedEndpoint.PROPERTY, "https://api.invalid")
        AuthReader(app).saveSession(TokenResponse("access-1", 900, "refresh-1"), "https://api.invalid", "device-a")
        for (name in lines) TunnelStore(app).addTunnel("d-$name", "https://api.invalid", "device-a", name, "node-$name", "Tokyo")
    }

    /** Stores NAME.conf and lists it in [manager] (the app's, loaded), as loading at start does. */
    fun tunnel(name: String, manager: TunnelManager = onMain { Application.getTunnelManager().also { it.getTunnels() } }, extra: String = ""): Tunnel {
        File(RuntimeEnvironment.getApplication().filesDir, "$name.conf").writeText(confText(extra))
        return Tunnel(manager, name, null, TunnelState.DOWN).also { manager.tunnels.put(it) }
    }

    /** The home list (TunnelListFragment) shown in a host activity. */
    fun homeList(): Pair<HostActivity, TunnelListFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = TunnelListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "LIST").commit()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** [view] and all the views under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
