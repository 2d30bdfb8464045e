package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.wireguard.android.backend.ManagedEndpoint
import java.io.File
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

    /** Runs the main looper until [done] holds (work on other threads posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out")
    }
}
