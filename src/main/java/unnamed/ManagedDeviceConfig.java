/*
 * Immutable value for one managed device's configuration: its device id, node id, address, DNS and
 * peer. equals compares all five fields. hashCode folds deviceId, nodeId, address and dns in that
 * order and then adds the peer's hash, so equal objects get equal hashes.
 */
package unnamed;

public final class ManagedDeviceConfig {
    public final String address;
    public final String deviceId;
    public final String dns;
    public final String nodeId;
    public final PeerInfo peer;

    public ManagedDeviceConfig(String deviceId, String nodeId, String address, String dns, PeerInfo peer) {
        this.deviceId = deviceId;
        this.nodeId = nodeId;
        this.address = address;
        this.dns = dns;
        this.peer = peer;
    }

    /** The line the server assigned. */
    public final String getLineName() {
        return this.nodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagedDeviceConfig)) {
            return false;
        }
        ManagedDeviceConfig managedDeviceConfig = (ManagedDeviceConfig) obj;
        // Every field is dereferenced directly, so equals and hashCode require all five to be
        // non-null.
        return this.deviceId.equals(managedDeviceConfig.deviceId) && this.nodeId.equals(managedDeviceConfig.nodeId) && this.address.equals(managedDeviceConfig.address) && this.dns.equals(managedDeviceConfig.dns) && this.peer.equals(managedDeviceConfig.peer);
    }

    @Override
    public final int hashCode() {
        return this.peer.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.deviceId.hashCode() * 31, 31, this.nodeId), 31, this.address), 31, this.dns);
    }

    @Override
    public final String toString() {
        return "ManagedDeviceConfig(deviceId=" + this.deviceId + ", nodeId=" + this.nodeId + ", address=" + this.address + ", dns=" + this.dns + ", peer=" + this.peer + ")";
    }
}
