package unnamed

import com.wireguard.android.Application
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A tunnel name is also its file name and interface name: 1 to 15 plain characters. */
object TunnelNameValidator {
    @JvmField
    val NAME_PATTERN: Pattern = Pattern.compile("[a-zA-Z0-9_=+.-]{1,15}")
}

/** Kind 0: after a failed change, reads the tunnel's state back from the backend. */
class TunnelMainTask(private val tunnel: Tunnel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        tunnel.onStateChanged(withContext(Dispatchers.IO) { Application.getBackend().getState(tunnel.name) })
}
