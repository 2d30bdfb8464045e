package unnamed

import androidx.lifecycle.lifecycleScope
import com.wireguard.android.activity.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs when the main screen resumes: the automatic device login unless paused, then the usage events. */
object ActivityChecks {
    private var job: Job? = null

    fun run(activity: HostActivity) {
        val appContext = activity.applicationContext
        job?.cancel()
        job = activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    deviceLogin(appContext, false)
                    PendingEventSync.sync(appContext)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Without a login the events wait for the next check.
            }
            (activity as? MainActivity)?.refreshLogin()
        }
    }

    fun stop() {
        job?.cancel()
    }
}
