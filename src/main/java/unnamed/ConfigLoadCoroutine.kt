package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The mutex keeps concurrent callers from reading the config at once.
 */
suspend fun loadConfig(context:Context,bypassPin:Boolean):AuthInfo? =
    configMutex.withLock{
        withContext(Dispatchers.IO){ readConfig(context,bypassPin) }
    }
