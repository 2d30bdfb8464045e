/*
 * Adds a startup event and a daily active event to a queue in shared preferences, then sends the
 * queue oldest first for the signed-in account. A shared mutex lets only one run proceed at a
 * time. Each event is removed and the queue saved only after it is sent, so a failed send leaves
 * it queued for a later pass or run.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CancellationException

object PendingEventSync {
    suspend fun sync(appContext: Context) = PendingSyncState.mutex.withLock {
        val account = AuthReader(appContext).read() ?: return@withLock
        val prefs = appContext.getSharedPreferences("managed_activity", Context.MODE_PRIVATE)
        // If the stored JSON can't be parsed, it is discarded and the queue starts empty.
        val queue = try { JSONArray(prefs.getString("pending", "[]")) } catch (e: Throwable) { JSONArray() }
        if (!PendingSyncState.startupSent) {
            queue.put(JSONObject().put("event_id", PendingSyncState.startupEventId).put("kind", "startup").put("version_code", 562).put("account", account.username))
        }
        // The calendar date uses a fixed UTC+8 offset, so the day boundary doesn't follow the
        // device time zone.
        val today = LocalDate.now(ZoneOffset.ofHours(8)).toString()
        if (PendingSyncState.lastActiveDate != today) {
            // A name-based UUID built from the username and date gives the same event_id to every
            // active event on one day.
            queue.put(JSONObject().put("event_id", UUID.nameUUIDFromBytes("${account.username}:active:$today".toByteArray()).toString()).put("kind", "active").put("version_code", 562).put("account", account.username))
        }
        // Caps the queue at 64 by dropping the oldest entries; for example, 66 entries lose the
        // first two.
        while (queue.length() > 64) queue.remove(0)
        if (!prefs.edit().putString("pending", queue.toString()).commit()) return@withLock
        // These flags are set only after the commit succeeds, so a failed save re-adds the events
        // on the next run.
        PendingSyncState.startupSent = true; PendingSyncState.lastActiveDate = today
        // Makes up to three passes, waiting 0, 5 and then 30 seconds before each, and an exception
        // ends only the current pass.
        for (wait in listOf(0L, 5_000L, 30_000L)) {
            delay(wait)
            try {
                while (true) {
                    if (queue.length() <= 0) return@withLock
                    val current = AuthReader(appContext).read() ?: return@withLock
                    // Stops if the signed-in account or its domain changed after the events were
                    // queued.
                    if (current.username != account.username || current.domain != account.domain) return@withLock
                    val event = queue.getJSONObject(0)
                    // Events that belong to another account are dropped without being sent.
                    if (event.getString("account") != current.username) { queue.remove(0); continue }
                    ApiClient().sendEvent(current.domain, current.session.token, event.getString("event_id"), event.getString("kind"), event.getLong("version_code"))
                    queue.remove(0)
                    if (!prefs.edit().putString("pending", queue.toString()).commit()) return@withLock
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of retrying.
                throw e
            } catch (e: Exception) {
                // Keep the event queued and retry after the next delay
            }
        }
    }
}
