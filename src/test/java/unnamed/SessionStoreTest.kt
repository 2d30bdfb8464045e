/*
 * Saves a session through AuthReader, then checks that the raw string stored under
 * encrypted_session in the managed_session preferences does not contain the refresh token as plain
 * text. It then drops AuthReader's in-memory session and reads again with a new instance. The
 * values can only come back by reading and decrypting what was stored.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionIsReadBackEncryptedAfterARestart() {
        // Installed before the first save so the provider is registered when the session is
        // written.
        AndroidKeyStoreProvider.install()
        System.setProperty(com.wireguard.android.backend.ManagedEndpoint.PROPERTY, "https://api.invalid")
        AuthReader(context).saveSession(TokenResponse("access-1", 900, "refresh-1"), "https://api.invalid/", "device-a")
        val stored = context.getSharedPreferences("managed_session", 0).getString("encrypted_session", null)!!
        // Passes only if the refresh token was not written as plain text.
        assertFalse(stored.contains("refresh-1"))
        // A new process starts with an empty session cache.
        AuthReader.lock.notifyChanged()
        val auth = AuthReader(context).read()!!
        assertEquals("access-1", auth.accessToken)
        // The third saveSession argument is what read returns as email.
        assertEquals("device-a", auth.email)
    }
}
