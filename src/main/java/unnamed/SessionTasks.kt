package unnamed

import android.content.Context
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** Process-wide state of the usage events: one sync at a time, startup once, active once a day. */
object PendingSyncState {
    @JvmField
    val mutex = Mutex()

    @Volatile
    @JvmField
    var startupSent = false

    @Volatile
    @JvmField
    var lastActiveDate: String? = null

    @JvmField
    val startupEventId: String = UUID.randomUUID().toString()
}

class LogoutResult(val vpnStopped: Boolean, val serverLoggedOut: Boolean, val wasLoggedIn: Boolean)

/**
 * Logs out: the local session is cleared and queued for the server, tunnels are taken down, and
 * the server logout is sent at once; if that fails it stays queued for the logout sync.
 */
class LogoutTask(private val context: Context) : suspend (CoroutineScope) -> LogoutResult {
    override suspend fun invoke(scope: CoroutineScope): LogoutResult {
        val queued = Ref.ObjectRef<SavedSession?>()
        val stopped = Ref.BooleanRef().apply { element = true }
        val store = AccountStore(context)
        sessionLogoutCoroutine(context, queued, store, stopped)
        val session = queued.element ?: return LogoutResult(stopped.element, true, false)
        return LogoutResult(stopped.element, sendLogout(store, session), true)
    }
}

/** Sends every queued server logout; returns how many are still pending. */
class LogoutSyncTask(private val context: Context, kind: Int) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val store = AccountStore(context)
        for (session in store.pendingLogouts()) sendLogout(store, session)
        return store.pendingLogouts().size
    }
}

/** A session the server no longer accepts needs no logout, so it leaves the queue as well. */
private suspend fun sendLogout(store: AccountStore, session: SavedSession): Boolean {
    try {
        ApiClient().logout(session.baseUrl, session.accessToken, session.refreshToken)
    } catch (e: CancellationException) {
        throw e
    } catch (e: SessionExpiredException) {
    } catch (e: Exception) {
        return false
    }
    store.removePendingLogout(session)
    return true
}
