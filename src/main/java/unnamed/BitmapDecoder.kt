package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home screen's game recommendations: the loaded list, when it was loaded, the state the
 * screen shows, and the icons decoded so far.
 */
class BitmapDecoder(@JvmField val context: Context) {
    @JvmField var recommendations: List<*> = emptyList<Any>()
    @JvmField var lastLoadedAt = 0L
    @JvmField val cache = LruCache<String, Bitmap>(32)
    @JvmField val state = CacheState(DiscoveryState(emptyList<Any>(), "", 12))

    fun update(value: DiscoveryState) {
        state.value = value
    }

    /** The list is dropped, as when the account changed. */
    fun reset() {
        recommendations = emptyList<Any>()
        lastLoadedAt = 0L
        update(DiscoveryState(emptyList<Any>(), "", 12))
    }

    /** An icon from a data: URI or a public http(s) address; null when it cannot be had. */
    @Suppress("UNCHECKED_CAST")
    suspend fun decode(uri: String): Bitmap? =
        cache.get(uri) ?: withContext(Dispatchers.IO, ProcessorBlock(this, uri, null, 4) as suspend CoroutineScope.() -> Bitmap?)

    companion object {
        @JvmStatic
        fun decode(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
