package unnamed

import android.content.Context

/** The usage events the app sends while it runs: startup once, active once a day. */
class StartupTask(private val context: Context) {
    suspend fun run() = PendingEventSync.sync(context)
}
