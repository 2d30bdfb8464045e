/*
 * A value type for a server peer, compared and hashed on all four fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The server peer of a registered device. */
public final class PeerInfo {
    public final String publicKey;
    public final String endpoint;
    public final List<String> allowedIps;
    public final int persistentKeepalive;

    public PeerInfo(String publicKey, String endpoint, List<String> allowedIps, int persistentKeepalive) {
        this.publicKey = publicKey;
        this.endpoint = endpoint;
        this.allowedIps = allowedIps;
        this.persistentKeepalive = persistentKeepalive;
    }

    @Override
    public boolean equals(Object o) {
        // publicKey, endpoint and allowedIps are dereferenced directly, so they must be non-null
        // here. allowedIps compares by List.equals, element by element and in order.
        return o instanceof PeerInfo && publicKey.equals(((PeerInfo) o).publicKey) && endpoint.equals(((PeerInfo) o).endpoint)
                && allowedIps.equals(((PeerInfo) o).allowedIps) && persistentKeepalive == ((PeerInfo) o).persistentKeepalive;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal peers get equal hashes.
        return Objects.hash(publicKey, endpoint, allowedIps, persistentKeepalive);
    }
}
