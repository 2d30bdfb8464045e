/*
 * Holds two account transitions that decide which tunnels stay up. On logout, a paused flag is set
 * and the service is stopped. The active session is then moved into an encrypted queue of pending
 * logouts, the stored session is cleared, and every up tunnel is taken down. On switch, up tunnels
 * not recorded for the new account are taken down before the new session is saved.
 */
package unnamed

import android.content.Context
import com.wireguard.android.Application
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

suspend fun sessionLogoutCoroutine(
    context: Context,
    queuedLogout: Ref.ObjectRef<SavedSession?>,
    sessionClearer: AccountStore,
    tunnelsStopped: Ref.BooleanRef,
) {
        // commit writes synchronously and returns false on failure, so check throws and nothing
        // else runs if the pause flag was not stored.
        check(
            context.getSharedPreferences("managed_device_login", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("paused", true)
                .commit(),
        )
        ServiceLocator.stop(context)
        var queued: SavedSession? = null
        synchronized(AccountStore.lock) {
            val activeSession = sessionClearer.currentSession()
            if (activeSession != null) {
                val active = SavedSession(
                    activeSession.baseUrl,
                    activeSession.email,
                    activeSession.tokens.accessToken,
                    activeSession.tokens.refreshToken,
                )
                queued = active
                val currentQueue = sessionClearer.pendingLogouts()
                // Entries are matched by base URL and refresh token, so repeated logouts of the
                // same session leave one queue entry.
                val updatedQueue = if (currentQueue.any { it.baseUrl == active.baseUrl && it.refreshToken == active.refreshToken }) {
                    currentQueue
                } else {
                    currentQueue + active
                }
                val queueJson = JSONObject().apply {
                    put(
                        "items",
                        JSONArray().apply {
                            updatedQueue.forEach { savedSession ->
                                put(JSONObject().apply {
                                    put("base_url", savedSession.baseUrl)
                                    put("email", savedSession.email)
                                    put("access_token", savedSession.accessToken)
                                    put("refresh_token", savedSession.refreshToken)
                                })
                            }
                        },
                    )
                }.toString()
                // One commit writes the encrypted queue and removes encrypted_session, so both
                // changes are applied together or the check throws.
                val protectedQueue = AccountStore.encrypt(queueJson.toByteArray(StandardCharsets.UTF_8))
                check(
                    sessionClearer.prefs.edit()
                        .putString("encrypted_pending_logouts", protectedQueue)
                        .remove("encrypted_session")
                        .commit(),
                ) { "无法安全保存退出状态" }
                AccountStore.lock.signalChange()
            }
        }
        // Stays null when there was no active session, so the caller sees that nothing was queued.
        queuedLogout.element = queued
        Application.getTunnelManager().getTunnels().toList().forEach { tunnel ->
            if (tunnel.state == TunnelState.UP) {
                // A failure here is not rethrown; it sets tunnelsStopped to false, and the loop
                // goes on with the remaining tunnels.
                runCatching { tunnel.changeState(TunnelState.DOWN) }
                    .onFailure { tunnelsStopped.element = false }
            }
        }
    }

suspend fun sessionSwitchCoroutine(context: Context, tokens: AuthTokens, baseUrl: String, email: String) {
    val records = TunnelRepository(context).loadRecords()
    for (tunnel in Application.getTunnelManager().getTunnels().toList()) {
        if (tunnel.state != TunnelState.UP) continue
        // Tunnels that already belong to this account stay up
        if (records.any { it.tunnelName == tunnel.name && it.baseUrl == baseUrl && it.email == email }) continue
        tunnel.changeState(TunnelState.DOWN)
    }
    // Runs only after the loop, so a changeState failure above throws and leaves the previous
    // session stored.
    AccountStore(context).saveSession(tokens, baseUrl, email)
}
