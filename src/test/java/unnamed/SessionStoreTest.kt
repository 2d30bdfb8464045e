package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun login(server: ManagedApiServer): TokenResponse = runBlocking {
        ApiClient().loginDevice(server.baseUrl(), DeviceKey())!!.also { AuthReader(context).saveSession(it, server.baseUrl(), "device-a") }
    }

    @Test
    fun sessionIsReadBackEncryptedAfterARestart() {
        val tokens = login(ManagedTestEnv.start())
        val stored = context.getSharedPreferences("managed_session", 0).getString("encrypted_session", null)!!
        assertFalse(stored.contains(tokens.refreshToken))
        // A new process starts with an empty session cache.
        AuthReader.lock.notifyChanged()
        val auth = AuthReader(context).read()!!
        assertEquals(tokens.accessToken, auth.accessToken)
        assertEquals("device-a", auth.email)
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheCallRetried() {
        val server = ManagedTestEnv.start()
        val first = login(server)
        server.expireAccessTokens()
        val trial = runBlocking {
            AccountLoginJob(context, null, null) { client, auth -> client.fetchTrialStatus(auth.baseUrl, auth.accessToken) }.invoke()
        } as TrialStatus
        assertEquals(true, trial.expired)
        assertNotEquals(first.accessToken, AuthReader(context).read()!!.accessToken)
    }
}
