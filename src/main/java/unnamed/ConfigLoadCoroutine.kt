/*
 * Loads the stored AuthInfo through AuthReader on the IO dispatcher, under a shared mutex so that
 * loads run one at a time; ConfigLoadCoroutine wraps this as a callable object.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun loadConfig(context:Context,bypassPin:Boolean):AuthInfo? =
    configMutex.withLock{
        withContext(Dispatchers.IO){ readConfig(context,bypassPin) }
    }

/**
 * One lock shared by every loadConfig caller.
 */
val configMutex = kotlinx.coroutines.sync.Mutex()

/** A stored session that cannot be read is dropped by AuthReader itself. */
fun readConfig(context: Context, bypassPin: Boolean): AuthInfo? = AuthReader(context).load()

class ConfigLoadCoroutine(private val context: Context, private val deleteLocalOnFail: Boolean) {
    suspend operator fun invoke(): AuthInfo? = loadConfig(context, deleteLocalOnFail)
}
