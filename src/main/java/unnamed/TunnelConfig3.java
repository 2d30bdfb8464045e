package unnamed;

/** One managed line record of TunnelStore (preferences "managed_tunnels", key "entries"). */
public final class TunnelConfig3 {
    public final String deviceId;
    public final String baseUrl;
    public final String email;
    public final String tunnelName;
    public final String nodeId;
    public final String nodeName;

    public TunnelConfig3(String deviceId, String baseUrl, String email, String tunnelName, String nodeId, String nodeName) {
        this.deviceId = deviceId;
        this.baseUrl = baseUrl;
        this.email = email;
        this.tunnelName = tunnelName;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
    }
}
