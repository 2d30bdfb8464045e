/*
 * Holds a peer's fields as editable strings. They are filled from a parsed PeerSection and turned
 * back into one by resolve, while bind and remove tie the peer to a TunnelViewModel's peer list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One editable [Peer] of a tunnel, as text, bound to the view model whose peer list holds it. */
public final class EditablePeer extends PageStateCache {
    public String publicKey = "";
    public String preSharedKey = "";
    public String allowedIps = "";
    public String endpoint = "";
    public String persistentKeepalive = "";
    public TunnelViewModel owner;

    public EditablePeer() {
    }

    public EditablePeer(ConfigSource.PeerSection section) {
        publicKey = section.publicKey.e();
        preSharedKey = TunnelConfig.attribute(section.attributes, "PresharedKey");
        allowedIps = TunnelConfig.attribute(section.attributes, "AllowedIPs");
        endpoint = TunnelConfig.attribute(section.attributes, "Endpoint");
        persistentKeepalive = TunnelConfig.attribute(section.attributes, "PersistentKeepalive");
    }

    public void bind(TunnelViewModel owner) {
        this.owner = owner;
    }

    /** Takes this peer out of its view model. */
    public void remove() {
        // Clearing owner makes a second remove, or one on an unbound peer, do nothing.
        if (owner != null) owner.peers.remove(this);
        owner = null;
    }

    public ConfigSource.PeerSection resolve() throws ConfigurationException {
        // The LinkedHashMap keeps insertion order: AllowedIPs, Endpoint, then the optional
        // keepalive and preshared key.
        Map<String, String> attributes = new LinkedHashMap<>();
        TunnelConfig.put(attributes, "AllowedIPs", allowedIps);
        TunnelConfig.put(attributes, "Endpoint", endpoint);
        // A blank keepalive is left out. Otherwise it is parsed, so " 25 " is stored as "25", and
        // non-numeric text throws NumberFormatException.
        if (!persistentKeepalive.trim().isEmpty()) {
            TunnelConfig.put(attributes, "PersistentKeepalive", String.valueOf(Integer.parseInt(persistentKeepalive.trim())));
        }
        // A blank preshared key is omitted, but the public key always goes through aw0.c, even
        // when it is empty.
        if (!preSharedKey.trim().isEmpty()) TunnelConfig.put(attributes, "PresharedKey", aw0.c(preSharedKey).e());
        return new ConfigSource.PeerSection(aw0.c(publicKey), attributes);
    }
}
