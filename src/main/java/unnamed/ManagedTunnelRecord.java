/*
 * Stores one managed tunnel's identifiers and exposes each under several names through alias
 * fields and getters. The email is also account and name, the node id is also lineName and id, the
 * tunnel name is also key, and the base URL is also address.
 */
package unnamed;

/** One managed line record of TunnelStore (preferences "managed_tunnels", key "entries"). */
public final class ManagedTunnelRecord {
    public final String deviceId;
    public final String baseUrl;
    public final String email;
    public final String tunnelName;
    public final String nodeId;
    public final String nodeName;
    public final String account;
    public final String lineName;
    public final String key, name, address, id;

    public ManagedTunnelRecord(String deviceId, String baseUrl, String email, String tunnelName, String nodeId, String nodeName) {
        this.deviceId = deviceId;
        this.baseUrl = baseUrl;
        this.email = email;
        this.tunnelName = tunnelName;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.account = email;
        this.lineName = nodeId;
        this.key = tunnelName;
        this.name = email;
        this.address = baseUrl;
        this.id = nodeId;
    }

    /**
     * These getters return stored fields unchanged: getAccountId returns the base URL, not the
     * email, and getProfileId returns the email.
     */
    public String getAccountId() { return baseUrl; }
    public String getDomain() { return baseUrl; }
    public String getProfileId() { return email; }
    public String getUsername() { return email; }
    public String getAuthId() { return deviceId; }
    public String getLineLabel() { return nodeName; }
}
