/*
 * Registers this device by sending its name, public key and optional node choice with the
 * account's domain and token, returning the ManagedDeviceConfig from registerNode.
 */
package unnamed

import org.json.JSONObject

class NodeRegistrationCall(private val name: String, private val keyStore: KeyManager, private val nodeInfo: NodeSelection, private val tunnelConfig: ManagedTunnelRecord?) {
    suspend fun register(client: ApiClient, account: AuthInfo): ManagedDeviceConfig {
        // An existing tunnel record with a non-blank nodeId marks the request as a node switch.
        val switchingNode = tunnelConfig?.nodeId.orEmpty().isNotBlank()
        return client.registerNode(account.domain, account.session.token, JSONObject().put("name", name).put("public_key", keyStore.publicKey.e()).also {
            val nodeId = nodeInfo.id.orEmpty()
            // A blank node id is left out, and any other is sent trimmed.
            if (nodeId.isNotBlank()) it.put("node_id", nodeId.trim())
            if (switchingNode) it.put("switch_node", true)
        }.toString())
    }
}
