// Stands in for the tunnel library's configuration builder: an [Interface] section and peers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TunnelConfigBuilder {
    public ConfigSource.InterfaceSection interfaceSection;
    public final List<ConfigSource.PeerSection> peers = new ArrayList<>();

    public TunnelConfigBuilder(int flags) {
    }

    public ConfigSource build() {
        if (interfaceSection == null) {
            throw new IllegalArgumentException("An [Interface] section is required");
        }
        return new ConfigSource(interfaceSection, new ArrayList<>(peers));
    }
}
