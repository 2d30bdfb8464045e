package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex

/** Shared state of the authorized requests. */
object AppDispatchers {
    /** Held by each authorized request across its call, renewal and retry. */
    @JvmField
    val loginLock = Mutex()

    /** Drops the account data cached for a session that can no longer be renewed. */
    @JvmStatic
    fun release(context: Context) {
        CacheManager.clearCaches(context)
    }
}
