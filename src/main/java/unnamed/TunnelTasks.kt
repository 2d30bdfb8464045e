package unnamed

import android.content.ContentResolver
import android.net.Uri
import com.wireguard.android.Application
import com.z94e.instantlink.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/** Loads the configuration of [tunnel] into the detail [binding]. */
class TunnelBindingTask(private val binding: TunnelDetailBinding, private val tunnel: Tunnel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = tunnel.getConfigAsync()
        // The view may show another tunnel by now.
        if (binding.tunnel === tunnel) binding.config = config
    }
}

/** Kind 1 refreshes the detail's transfer figures once; kind 0 every second while it is resumed. */
class TunnelDetailTask(private val fragment: TunnelDetailFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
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

/**
 * Stores [config] as a new tunnel [name] and lists it; a bad name, or one that a tunnel has
 * already, is refused.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TunnelManager.create(name: String, config: ConfigSource?): Tunnel = withContext(Dispatchers.Main.immediate) {
    val context = Application.get()
    if (!TunnelNameValidator.NAME_PATTERN.matcher(name).matches()) throw IllegalArgumentException(context.getString(R.string.tunnel_error_invalid_name))
    if (tunnels.indexOfKey(name) >= 0) throw IllegalArgumentException(context.getString(R.string.tunnel_error_already_exists, name))
    val stored = requireNotNull(config)
    withContext(Dispatchers.IO, ProcessorBlock(this@create, name, stored, null, 10) as suspend CoroutineScope.() -> Any?)
    Tunnel(this@create, name, stored, TunnelState.DOWN).also { tunnels.put(it) }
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

/**
 * Imports the configurations at [uri] (a .conf file or a .zip of them) and tells [callback] how it went;
 * the imports run under a supervisor, so a failing one is counted and does not cancel the caller.
 */
suspend fun CoroutineScope.readUriContent(resolver: ContentResolver, uri: Uri, callback: ImportCallback) =
    supervisorScope { UriConfigImporter.importConfigs(this, resolver, uri, callback) }
