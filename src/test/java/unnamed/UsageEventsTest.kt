/*
 * Logs a device in against the managed test server, then syncs pending events twice. It checks
 * that one account received the startup event and then the active event, each exactly once. It
 * also checks that the pending queue in managed_activity preferences is left as an empty JSON
 * array.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsageEventsTest {
    @Test
    fun startupAndDailyActiveEventsReachTheServerOnce() {
        val server = ManagedTestEnv.start()
        val context = RuntimeEnvironment.getApplication()
        // Other tests of this JVM may have sent this process's events already.
        PendingSyncState.startupSent = false
        PendingSyncState.lastActiveDate = null
        server.accounts.values.forEach { it.events.clear() }
        runBlocking {
            val tokens = ApiClient().loginDevice(server.baseUrl(), DeviceKey())!!
            AuthReader(context).saveSession(tokens, server.baseUrl(), "device-events")
            DeviceLoginManager.prepare(context)
            PendingEventSync.sync(context)
            PendingEventSync.sync(context)
        }
        // single fails unless exactly one account holds events. The second sync must add nothing,
        // or the list would hold more than two kinds.
        val account = server.accounts.values.single { it.events.isNotEmpty() }
        assertEquals(listOf("startup", "active"), account.events.map { it.getString("kind") })
        assertEquals("[]", context.getSharedPreferences("managed_activity", 0).getString("pending", null))
    }
}
