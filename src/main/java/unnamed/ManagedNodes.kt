/*
 * Keeps an account's lines as a JSON snapshot in shared preferences and rebuilds them on demand.
 * ManagedNodesRefresher reads the stored sign-in and fetches the nodes. It maps each one to a
 * LineNode, turning a missing description or latency endpoint into an empty string. It then saves
 * the result through ManagedNodesState before returning it, so a later load gives back the same
 * lines without the network.
 */
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** The lines of one account (name = email, address = API base URL). */
class ManagedNodesResult(@JvmField val name: String, @JvmField val address: String, @JvmField val nodes: List<LineNode>)

/** The last loaded lines, kept in preferences "managed_nodes". */
object ManagedNodesState {
    @JvmStatic
    fun load(context: Context): ManagedNodesResult? {
        // With no snapshot stored yet, the result is null rather than an empty list.
        val text = context.getSharedPreferences("managed_nodes", Context.MODE_PRIVATE).getString("snapshot", null) ?: return null
        return try {
            val json = JSONObject(text)
            val array = json.getJSONArray("nodes")
            val nodes = (0 until array.length()).map {
                val n = array.getJSONObject(it)
                // optString gives an empty string when testUrl is absent, while getString and
                // getBoolean throw on a missing key.
                LineNode(n.getString("id"), n.getString("name"), n.getString("address"), n.getBoolean("available"), n.optString("testUrl"))
            }
            ManagedNodesResult(json.getString("name"), json.getString("address"), nodes)
        } catch (e: Exception) {
            null
        }
    }

    fun save(context: Context, result: ManagedNodesResult) {
        val array = JSONArray()
        for (n in result.nodes) {
            array.put(JSONObject().put("id", n.id).put("name", n.name).put("address", n.address).put("available", n.available).put("testUrl", n.testUrl))
        }
        val json = JSONObject().put("name", result.name).put("address", result.address).put("nodes", array)
        // apply writes to disk asynchronously, but later reads of the same preferences already see
        // the new snapshot.
        context.getSharedPreferences("managed_nodes", Context.MODE_PRIVATE).edit().putString("snapshot", json.toString()).apply()
    }
}

/** Fetches the signed-in account's lines from the server and stores them as the new snapshot. */
class ManagedNodesRefresher(private val context: Context, private val forceRefresh: Boolean) {
    suspend operator fun invoke(): ManagedNodesResult {
        // Without a stored sign-in this throws before any request is made.
        val auth = AuthReader(context).load() ?: throw IllegalStateException("not signed in")
        val nodes = ApiClient().fetchNodes(auth.baseUrl, auth.accessToken).map {
            LineNode(it.id, it.displayName, it.description ?: "", it.online, it.latencyEndpoint ?: "")
        }
        val result = ManagedNodesResult(auth.email, auth.baseUrl, nodes)
        ManagedNodesState.save(context, result)
        return result
    }
}
