package unnamed

import android.content.ContentResolver
import android.net.Uri
import com.wireguard.android.Application
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Loads the configuration of [tunnel] into the detail [binding]. */
class TunnelBindingTask(private val binding: TunnelDetailBinding, private val tunnel: Tunnel, private val kind: Int) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = tunnel.getConfigAsync()
        // The view may show another tunnel by now.
        if (binding.tunnel === tunnel) binding.config = config
    }
}

/** Kind 1 refreshes the detail's transfer figures once; kind 0 every second while it is resumed. */
class TunnelDetailTask(private val fragment: TunnelDetailFragment, private val kind: Int) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            fragment.refreshTransferStats()
            return
        }
        while (fragment.isResumed) {
            fragment.refreshTransferStats()
            delay(1000)
        }
    }
}

/** Adds a tunnel named [name] with [config] to the tunnel manager. */
suspend fun createTunnel(name: String, config: ConfigSource?): Tunnel =
    Application.getTunnelManager().create(name, config)

/** Imports the single configuration file at [uri] as the tunnel [name]. */
suspend fun TunnelCoroutine(name: String, resolver: ContentResolver, uri: Uri): Tunnel {
    val config = withContext(Dispatchers.IO) {
        val stream = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { ConfigSource.parse(it) }
    }
    return createTunnel(name, config)
}

/** Stores [config] as this tunnel's configuration, and gives it to the backend if the tunnel is up. */
suspend fun Tunnel.saveConfig(config: ConfigSource) {
    withContext(Dispatchers.IO) {
        manager.configStore.fileFor(name).writeText(config.readText(), StandardCharsets.UTF_8)
        if (state == TunnelState.UP) Application.getBackend().setState(name, TunnelState.UP, config)
    }
    this.config = config
}
