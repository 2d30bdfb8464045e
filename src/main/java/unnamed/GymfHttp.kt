package unnamed

import android.util.Log
import java.net.InetAddress
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.coroutineContext

/** Debug-only switches; a release build keeps them off. */
object AppConfig {
    const val BYPASS_NETWORK_LOCK = false
}

class RequestUrl(val path: String)

object NetworkConfig {
    fun absoluteUrl(baseUrl: String, path: RequestUrl): String = baseUrl.trimEnd('/') + path.path

    /** An emulator host or a loopback/private address, the only targets plain HTTP may reach in a debug build. */
    fun isLocalBypassTarget(baseUrl: String): Boolean {
        val host = runCatching { URI(baseUrl).host }.getOrNull() ?: return false
        if (host == "localhost" || host == "10.0.2.2") return true
        if (!host.all { it.isDigit() || it == '.' || it == ':' }) return false
        val addr = runCatching { InetAddress.getByName(host) }.getOrNull() ?: return false
        return addr.isLoopbackAddress || addr.isSiteLocalAddress
    }
}

/** The time left of one request's overall budget. */
class GymfBudget(val remainingMillis: Long, val isCancelable: Boolean)

object GymfRequestCoordinator {
    /** A request running under NonCancellable (a token renewal) keeps its fixed socket timeouts. */
    suspend fun <T> run(totalMillis: Long, block: suspend (GymfBudget) -> T): T =
        block(GymfBudget(totalMillis, coroutineContext[Job] !== NonCancellable))
}

object GymfTimeoutRunner {
    suspend fun <T> run(timeoutMillis: Int, cancelable: Boolean, block: suspend () -> T): T {
        if (!cancelable) return block()
        @Suppress("UNCHECKED_CAST")
        return UrlUtils(0).withRequestTimeout(timeoutMillis.toLong(), block) as T
    }
}

class GymfHttpSpec(
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val bodyBytes: ByteArray?,
    val contentLength: Int,
    val maxResponseBytes: Int,
    val connectTimeoutMillis: Int,
    val readTimeoutMillis: Int,
    val cancelable: Boolean,
    val allowLocalhostHttp: Boolean,
)

class GymfHttpResponse(val text: String)

/** Runs a request through the request body of [NetworkRequest] (kind 0) off the main thread. */
class GymfHttpExecutor {
    suspend fun execute(spec: GymfHttpSpec): GymfHttpResponse = withContext(Dispatchers.IO) {
        val job = coroutineContext.job
        val token = spec.headers["Authorization"]?.removePrefix("Bearer ")
        val request = NetworkRequest(null, spec.url, "", spec.method, spec.bodyBytes?.toString(Charsets.UTF_8), token, spec.maxResponseBytes)
        // A cancelled call disconnects, which ends a blocked read; the checkpoint stops the rest.
        val onConnection = Processor { holder -> job.invokeOnCompletion { (holder as ConnectionHolder).invoke() } }
        GymfHttpResponse(request.invoke(onConnection, { job.ensureActive() }) as String)
    }
}

object GymfSecurity {
    /** An https link to a public host. */
    fun isValidPublicLink(url: String?): Boolean = url != null && UrlUtils.isAllowedHttpsUrl(url)

    /** A drawable of the app named by the server instead of a link. */
    fun lookupIcon(name: String?): Int? {
        if (name.isNullOrBlank()) return null
        val context = ServiceLocator.getContext()
        return context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
    }
}

fun gymfError(message: String) {
    Log.e("GymfApi", message)
}

fun longField(obj: JSONObject, name: String): Long {
    val value = obj.get(name)
    require(value is Int || value is Long) { "$name 格式无效" }
    return (value as Number).toLong()
}

fun stringField(obj: JSONObject, name: String, maxLength: Int): String {
    val value = obj.get(name)
    require(value is String && value.length <= maxLength) { "$name 格式无效" }
    return value
}

/** Accepts only an absolute https URL with a host. */
fun String.validateUrl(): String {
    val uri = URI(this)
    require("https".equals(uri.scheme, true) && !uri.host.isNullOrBlank()) { "下载地址无效" }
    return this
}
