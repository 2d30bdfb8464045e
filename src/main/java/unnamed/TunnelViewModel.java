package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the tunnel editor edits: the interface fields and the peers. */
public final class TunnelViewModel extends PageStateCache {
    public final TunnelConfig config;
    public final PeerList<EditablePeer> peers = new PeerList<>();

    public TunnelViewModel() {
        config = new TunnelConfig();
    }

    public TunnelViewModel(ConfigSource source) {
        config = new TunnelConfig(source.interfaceSection);
        for (ConfigSource.PeerSection section : source.peers) {
            EditablePeer peer = new EditablePeer(section);
            peers.add(peer);
            peer.bind(this);
        }
    }

    /** The configuration the fields describe; a bad key or number throws. */
    public ConfigSource resolve() throws ConfigurationException {
        List<ConfigSource.PeerSection> resolved = new ArrayList<>();
        for (EditablePeer peer : peers) resolved.add(peer.resolve());
        return new ConfigSource(config.resolve(), resolved);
    }
}
