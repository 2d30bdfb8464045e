// Stands in for the tunnel library's [Interface] section builder: the key pair and other attributes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InterfaceSectionBuilder {
    public KeyManager keyPair;
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public ConfigSource.InterfaceSection build() {
        if (keyPair == null) {
            throw new IllegalArgumentException("An [Interface] section requires a key pair");
        }
        return new ConfigSource.InterfaceSection(keyPair, new LinkedHashMap<>(attributes));
    }
}
