package unnamed

import com.wireguard.android.activity.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of the screens, chosen by kind. Kind 11 is MainActivity's on resume: the usage
 * events of the stored account are synced; a failed sync leaves them stored for the next one.
 */
class TunnelCoroutine(private val target: Any?, private val arg: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                val context = (target as MainActivity).applicationContext
                try {
                    withContext(Dispatchers.IO) { PendingEventSync.sync(context) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }
    }
}
