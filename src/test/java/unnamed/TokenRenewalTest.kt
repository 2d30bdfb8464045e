/*
 * Runs AccountLoginJob against the server that ManagedTestEnv starts, to check what happens when
 * the saved access token stops working. In the first test the server expires access tokens after
 * the session is saved, so the job's call has to renew the token and retry, and the stored access
 * token changes. In the second test the session is logged out on the server, so renewal fails, the
 * job throws SessionExpiredException and the stored session is cleared.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenRenewalTest {
    @Test
    fun anExpiredTokenIsRenewedAndTheCallRetried() {
        val server = ManagedTestEnv.start()
        val context = RuntimeEnvironment.getApplication()
        // loginDevice can return null; the !! turns a failed login into a test failure at this
        // point.
        val first = runBlocking { ApiClient().loginDevice(server.baseUrl(), DeviceKey())!! }
        AuthReader(context).saveSession(first, server.baseUrl(), "device-renew")
        // Expiring after the save means the first call made with the saved access token is
        // rejected.
        server.expireAccessTokens()
        val trial = runBlocking {
            AccountLoginJob(context, "device-renew", null) { client, auth -> client.fetchTrialStatus(auth.baseUrl, auth.accessToken) }.invoke()
        } as TrialStatus
        // The stand-in answers unpaid: the trial is over.
        assertEquals(true, trial.expired)
        // A different access token in storage shows the renewed token was written back, not only
        // used for the retry.
        assertNotEquals(first.accessToken, AuthReader(context).read()!!.accessToken)
    }

    @Test
    fun aSessionEndedOnTheServerIsClearedWhenItCannotBeRenewed() {
        val server = ManagedTestEnv.start()
        val context = RuntimeEnvironment.getApplication()
        val tokens = runBlocking { ApiClient().loginDevice(server.baseUrl(), DeviceKey())!! }
        AuthReader(context).saveSession(tokens, server.baseUrl(), "device-ended")
        // Logging out with both tokens ends the session on the server, so neither the saved access
        // token nor a renewal with the refresh token can succeed.
        runBlocking { ApiClient().logout(server.baseUrl(), tokens.accessToken, tokens.refreshToken) }
        assertThrows(SessionExpiredException::class.java) {
            runBlocking { AccountLoginJob(context, null, null) { client, auth -> client.fetchTrialStatus(auth.baseUrl, auth.accessToken) }.invoke() }
        }
        // After the failed renewal, read finds no stored session.
        assertNull(AuthReader(context).read())
    }
}
