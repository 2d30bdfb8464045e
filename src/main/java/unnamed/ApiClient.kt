/*
 * Wraps the client's REST endpoints: each public method builds a path or JSON body, sends it
 * through request, and turns the response text into a model object, a raw JSONObject or null.
 * Request is the single place that adds the bearer header, applies a per-call response size cap
 * and fits connect and read timeouts inside a 25 second budget. Device login takes two round
 * trips: the server's challenge is signed with the device key held in AndroidKeyStore and then
 * exchanged for tokens. Login and refresh both read tokens through parseTokenResponse. The
 * validating readers report problems through gymfError and return null instead of building partial
 * objects.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import org.json.JSONArray
import org.json.JSONObject

class ApiClient {
    /**
     * Asks for a challenge bound to the device's public key and checks its format. It then signs a
     * prefixed form of the challenge with the private key stored under deviceKey.alias and posts
     * the public key, the challenge and the signature as Base64 without line breaks. Null is
     * returned only when the challenge format check fails.
     */
    suspend fun loginDevice(baseUrl: String, deviceKey: DeviceKey): TokenResponse? {
        val publicKey = deviceKey.publicKey()
        val challenge = JSONObject(request(baseUrl, "/api/v1/auth/device/challenge", "POST", JSONObject().put("public_key", publicKey).toString(), null, 4096)).getString("challenge")
        val payload = JSONObject().put("public_key", publicKey).put("challenge", challenge)
        val fmt = Regex("[A-Za-z0-9_-]{43}")
        // Regex.matches needs the whole string to match, so a longer challenge or one with padding
        // or other characters is rejected here.
        if (!fmt.matches(challenge)) { gymfError("服务器设备验证内容无效"); return null }
        val signature = Signature.getInstance("SHA256withECDSA")
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        signature.initSign(ks.getKey(deviceKey.alias, null) as PrivateKey)
        // The signed bytes are the fixed prefix joined to the challenge in UTF-8, so the server
        // has to check the signature against exactly this text.
        signature.update("gymf-device-login-v1:$challenge".toByteArray(Charsets.UTF_8))
        val signed = payload.put("signature", Base64.encodeToString(signature.sign(), Base64.NO_WRAP)).toString()
        val authenticated = request(baseUrl, "/api/v1/auth/device/authenticate", "POST", signed, null, 8192)
        return parseTokenResponse(authenticated)
    }

    /**
     * Field types are checked with opt and is rather than getInt or getBoolean, because those
     * getters would also accept values such as the string "3". If any check fails, no TrialStatus
     * is built.
     */
    suspend fun fetchTrialStatus(baseUrl: String, accessToken: String?): TrialStatus? {
        val d = JSONObject(request(baseUrl, "/api/v1/me/trial", "GET", null, accessToken, 8192))
        if (d.opt("expired") !is Boolean) { gymfError("试用状态格式无效"); return null }
        if (d.opt("device_count") !is Int || d.getInt("device_count") < 0) { gymfError("设备数量格式无效"); return null }
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves no device limit.
        val max = if (d.isNull("max_devices")) null else d.opt("max_devices")
        if (max != null && (max !is Int || max !in 1..20)) { gymfError("Failed requirement."); return null }
        val exp = if (d.isNull("expires_at")) null else d.getString("expires_at")
        val rs = d.getString("revocation_status")
        if (rs !in listOf("not_required","pending","applied")) { gymfError("Failed requirement."); return null }
        return TrialStatus(exp, max as Int?, d.getInt("device_count"), d.opt("expired") as Boolean, rs)
    }

    /**
     * The allow flag selects between a POST with an empty JSON object and a plain GET with no
     * body.
     */
    suspend fun checkIn(baseUrl: String, accessToken: String?, allow: Boolean): JSONObject {
        return JSONObject(request(baseUrl, "/api/v1/me/checkin", if (allow) "POST" else "GET", if (allow) "{}" else null, accessToken, 8192))
    }

    /**
     * A list of more than 100 entries is rejected as a whole. Otherwise an entry is kept only if
     * it is enabled (a missing flag counts as enabled), has a non-blank trimmed name and has a
     * valid public site link. Names are cut to 80 characters and descriptions to 300. An icon is
     * kept only if it is a public link or known to lookupIcon; otherwise it becomes an empty
     * string. When ids repeat, the first entry wins.
     */
    suspend fun fetchGames(baseUrl: String, accessToken: String?): List<Game>? {
        val arr = JSONObject(request(baseUrl, "/api/v1/client/games", "GET", null, accessToken, 1024 * 1024)).getJSONArray("games")
        if (arr.length() > 100) { gymfError("推荐内容过多"); return null }
        return (0 until arr.length()).map { arr.getJSONObject(it) }.filter {
            val name = it.getString("name").trim()
            val site = it.getString("website_url")
            it.optBoolean("enabled", true) && name.isNotEmpty() && GymfSecurity.isValidPublicLink(site)
        }.map {
            val name = it.getString("name").trim()
            val site = it.getString("website_url")
            Game(it.getString("id"), name.take(80), it.optString("description").take(300),
                it.optString("icon_url").takeIf { icon -> GymfSecurity.isValidPublicLink(icon) || GymfSecurity.lookupIcon(icon) != null } ?: "", site)
        }.distinctBy { it.id }
    }

    suspend fun fetchDevices(baseUrl: String, accessToken: String?): List<Device> {
        val d = request(baseUrl, "/api/v1/client/devices", "GET", null, accessToken, 2 * 1024 * 1024)
        // The server may send either a bare array or an object holding a devices array. Trimming
        // first lets leading whitespace before "[" still select the array form.
        val arr = d.trim().let { if (it.startsWith("[")) JSONArray(it) else JSONObject(it).getJSONArray("devices") }
        return (0 until arr.length()).map {
            val item = arr.getJSONObject(it)
            // The id falls back to device_id when id is missing or blank. The other fields default
            // to empty strings.
            Device(
                item.optString("id").ifBlank { item.getString("device_id") },
                item.optString("node_id"), item.optString("name"), item.optString("address"),
            )
        }
    }

    suspend fun deleteDevice(baseUrl: String, accessToken: String?, deviceId: String) {
        request(baseUrl, "/api/v1/client/devices/$deviceId", "DELETE", null, accessToken)
    }
    /**
     * The status is read only when the echoed device_id equals a non-blank requested id. A parse
     * error or a mismatch yields UNKNOWN, while failures inside request itself are not caught
     * here.
     */
    suspend fun fetchRevocationStatus(baseUrl: String, accessToken: String?, deviceId: String): RevocationStatus {
        val body = request(baseUrl, "/api/v1/client/devices/$deviceId/revocation", "GET", null, accessToken)
        return try {
            val d = JSONObject(body)
            val rid = d.opt("device_id") as? String; val rs = d.opt("status") as? String
            if (deviceId.isNotBlank() && rid == deviceId) when (rs) {
                "applied" -> RevocationStatus.APPLIED; "pending" -> RevocationStatus.PENDING; "failed" -> RevocationStatus.FAILED; else -> RevocationStatus.UNKNOWN
            } else RevocationStatus.UNKNOWN
        } catch (_: Exception) { RevocationStatus.UNKNOWN }
    }

    /**
     * Returns null when the server says no update is available, when the release is not newer than
     * currentVersion, or when the manifest fails a check. For example, with version 120, minimum
     * 100 and current 118 the result is UpdateInfo(120, ...); with current 120 it is null.
     */
    suspend fun fetchUpdate(baseUrl: String, accessToken: String?, currentVersion: Long): UpdateInfo? {
        val raw = request(baseUrl, "/api/v1/client/release?version_code=$currentVersion", "GET", null, accessToken, 64*1024)
        // The size is counted in UTF-8 bytes rather than characters, so multi-byte text reaches
        // the 64 KiB limit sooner.
        if (raw.toByteArray(Charsets.UTF_8).size > 64*1024) { gymfError("更新清单过大"); return null }
        val d = JSONObject(raw)
        if (d["available"] !is Boolean) { gymfError("更新清单无效"); return null }
        if (!d.getBoolean("available")) return null
        val r = d.getJSONObject("release")
        if (r["platform"] != "android") { gymfError("更新平台不匹配"); return null }
        val v = longField(r,"version_code"); val min = longField(r,"min_supported_version_code")
        // The minimum supported version must lie between 1 and the offered version; 0 or a value
        // above the version is rejected.
        if (v !in 1..2_100_000_000 || min !in 1..v) { gymfError("更新版本无效"); return null }
        val name = stringField(r,"version_name",128); val url = stringField(r,"download_url",4096)
        url.validateUrl()
        val sha = stringField(r,"sha256",64)
        if (!Regex("[0-9a-fA-F]{64}").matches(sha)) { gymfError("更新校验值无效"); return null }
        val notes = stringField(r,"release_notes",32*1024)
        return if (v <= currentVersion) null else UpdateInfo(v,name,url,sha.lowercase(),notes)
    }

    /**
     * The response text is discarded; only failures thrown by request reach the caller.
     */
    suspend fun reportActivity(baseUrl: String, accessToken: String?, eventId: String, kind: String, versionCode: Long) {
        request(baseUrl, "/api/v1/client/activity", "POST", JSONObject().put("event_id", eventId).put("kind", kind).put("version_code", versionCode).toString(), accessToken, 4096)
    }

    suspend fun fetchReferral(baseUrl: String, accessToken: String?): JSONObject {
        return JSONObject(request(baseUrl, "/api/v1/me/referral", "GET", null, accessToken, 128*1024))
    }

    suspend fun redeemReferral(baseUrl: String, accessToken: String?, code: String): JSONObject {
        return JSONObject(request(baseUrl, "/api/v1/me/referral", "POST", JSONObject().put("code", code).toString(), accessToken, 128*1024))
    }

    /**
     * Accepts the same two response shapes as fetchDevices, using the nodes key. A blank
     * display_name gets a fixed label, and the status comparison ignores case, so "ONLINE" also
     * counts as online.
     */
    suspend fun fetchNodes(baseUrl: String, accessToken: String?): List<ManagedLine> {
        val d = request(baseUrl, "/api/v1/client/nodes", "GET", null, accessToken)
        val arr = d.trim().let { if (it.startsWith("[")) JSONArray(it) else JSONObject(it).getJSONArray("nodes") }
        return (0 until arr.length()).map {
            val n = arr.getJSONObject(it)
            ManagedLine(
                n.getString("id"),
                n.optString("display_name").ifBlank { "未命名线路" },
                n.optString("description"),
                n.optString("status").equals("online", true),
                n.optString("latency_endpoint"),
            )
        }
    }

    /**
     * The public argument is sent as the request body exactly as given. The allowed_ips entries
     * keep their order, and the keepalive falls back to 0 when absent.
     */
    suspend fun registerDevice(baseUrl: String, accessToken: String?, public: String): ManagedDeviceConfig {
        val d = JSONObject(request(baseUrl, "/api/v1/client/devices", "POST", public, accessToken))
        val peer = d.getJSONObject("peer"); val byte = peer.getJSONArray("allowed_ips")
        return ManagedDeviceConfig(d.getString("device_id"), d.getString("node_id"), d.getString("address"), d.optString("dns"),
            PeerInfo(peer.getString("public_key"), peer.getString("endpoint"), (0 until byte.length()).map { byte.getString(it) },
                peer.optInt("persistent_keepalive_seconds", 0)))
    }

    /**
     * No bearer token is sent, because the refresh token travels in the body.
     */
    suspend fun refresh(baseUrl: String, refresh: String): TokenResponse? {
        return parseTokenResponse(request(baseUrl, "/api/v1/auth/refresh", "POST", JSONObject().put("refresh_token", refresh).toString(), null))
    }

    suspend fun logout(baseUrl: String, accessToken: String?, refresh: String) {
        request(baseUrl, "/api/v1/auth/logout", "POST", JSONObject().put("refresh_token", refresh).toString(), accessToken)
    }

    /**
     * The limit defaults to 2 MiB. The content length is -1 when there is no body. When the budget
     * is cancelable, the connect timeout is the smaller of 8 seconds and the remaining time;
     * otherwise it is a fixed 8 seconds, and the read timeout always uses the remaining time. For
     * example, with 5000 ms left the connect and read timeouts are both 5000. Plain-HTTP localhost
     * is allowed only when the bypass flag is on and the base URL is a local bypass target.
     */
    internal suspend fun request(baseUrl: String, path: String, method: String, body: String?, bearer: String?, limit: Int = 2 * 1024 * 1024): String {
        // The timestamp is read but not used.
        SystemClock.elapsedRealtime()
        return GymfRequestCoordinator.run(25_000L) { budget ->
            GymfTimeoutRunner.run(budget.remainingMillis.toInt(), budget.isCancelable) {
                GymfHttpExecutor().execute(GymfHttpSpec(
                    url = NetworkConfig.absoluteUrl(baseUrl, RequestUrl(path)),
                    method = method, headers = bearer?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap(),
                    bodyBytes = body?.toByteArray(Charsets.UTF_8),
                    contentLength = body?.toByteArray(Charsets.UTF_8)?.size ?: -1,
                    maxResponseBytes = limit,
                    connectTimeoutMillis = if (budget.isCancelable) minOf(8_000, budget.remainingMillis.toInt()) else 8_000,
                    readTimeoutMillis = budget.remainingMillis.toInt(),
                    cancelable = budget.isCancelable, allowLocalhostHttp = AppConfig.BYPASS_NETWORK_LOCK && NetworkConfig.isLocalBypassTarget(baseUrl),
                ))
            }.text
        }
    }

    companion object {
        /**
         * getString throws JSONException when either token is missing, while expires_in falls back
         * to 0.
         */
        fun parseTokenResponse(body: String): TokenResponse {
            val data = JSONObject(body)
            return TokenResponse(
                data.getString("access_token"),
                data.optInt("expires_in", 0),
                data.getString("refresh_token"),
            )
        }
    }
}
