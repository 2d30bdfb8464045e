// Stands in for the tunnel library's configuration: an [Interface] section and [Peer] sections in
// the .conf text form (parse and readText).
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ConfigSource {
    private static final List<String> INTERFACE_KEYS = Arrays.asList(
            "address", "dns", "listenport", "mtu", "excludedapplications", "includedapplications");
    private static final List<String> PEER_KEYS = Arrays.asList(
            "allowedips", "endpoint", "persistentkeepalive", "presharedkey");

    public final InterfaceSection interfaceSection;
    public final List<PeerSection> peers;

    public ConfigSource(InterfaceSection interfaceSection, List<PeerSection> peers) {
        this.interfaceSection = interfaceSection;
        this.peers = peers;
    }

    public static ConfigSource parse(BufferedReader reader) throws IOException, ConfigurationException {
        String section = null;
        Map<String, String> iface = null;
        List<Map<String, String>> peerMaps = new ArrayList<>();
        Map<String, String> current = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int hash = line.indexOf('#');
            String text = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (text.isEmpty()) continue;
            if (text.startsWith("[")) {
                if ("[interface]".equalsIgnoreCase(text)) {
                    if (iface != null) throw error(ConfigError.SYNTAX_ERROR, "Interface", null, text);
                    iface = new LinkedHashMap<>();
                    current = iface;
                    section = "Interface";
                } else if ("[peer]".equalsIgnoreCase(text)) {
                    current = new LinkedHashMap<>();
                    peerMaps.add(current);
                    section = "Peer";
                } else {
                    throw error(ConfigError.UNKNOWN_SECTION, text, null, text);
                }
                continue;
            }
            int eq = text.indexOf('=');
            if (current == null || eq <= 0) throw error(ConfigError.SYNTAX_ERROR, section, null, text);
            String key = text.substring(0, eq).trim();
            String value = text.substring(eq + 1).trim();
            String lower = key.toLowerCase(Locale.ROOT);
            boolean known = current == iface
                    ? lower.equals("privatekey") || INTERFACE_KEYS.contains(lower)
                    : lower.equals("publickey") || PEER_KEYS.contains(lower);
            if (!known) throw error(ConfigError.UNKNOWN_ATTRIBUTE, section, key, text);
            // Values stay raw strings here, unlike the tunnel library, which parses each value and
            // rejects a bad one as an invalid value. A repeated key here also keeps only its last
            // value, where the library adds repeated addresses or allowed IPs together.
            current.put(key, value);
        }
        if (iface == null) throw error(ConfigError.MISSING_ATTRIBUTE, "Interface", null, null);
        String privateKey = take(iface, "PrivateKey");
        if (privateKey == null) throw error(ConfigError.MISSING_ATTRIBUTE, "Interface", "PrivateKey", null);
        List<PeerSection> peers = new ArrayList<>();
        for (Map<String, String> p : peerMaps) {
            String publicKey = take(p, "PublicKey");
            if (publicKey == null) throw error(ConfigError.MISSING_ATTRIBUTE, "Peer", "PublicKey", null);
            peers.add(new PeerSection(aw0.c(publicKey), p));
        }
        return new ConfigSource(new InterfaceSection(new KeyManager(aw0.c(privateKey)), iface), peers);
    }

    private static String take(Map<String, String> map, String key) {
        for (String k : new ArrayList<>(map.keySet())) {
            if (k.equalsIgnoreCase(key)) return map.remove(k);
        }
        return null;
    }

    private static ConfigurationException error(ConfigError kind, String section, String key, String text) {
        return new ConfigurationException(kind, new ConfigErrorDetail(section, key, text));
    }

    /** The configuration in .conf text form. */
    public String readText() {
        StringBuilder sb = new StringBuilder("[Interface]\n");
        sb.append("PrivateKey = ").append(interfaceSection.keyPair.privateKey.e()).append('\n');
        // Attributes come back with the file's own key spelling and order here, unlike the
        // library, which writes its parsed fields under fixed key names.
        append(sb, interfaceSection.attributes);
        for (PeerSection peer : peers) {
            sb.append("\n[Peer]\nPublicKey = ").append(peer.publicKey.e()).append('\n');
            append(sb, peer.attributes);
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, Map<String, String> attributes) {
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            sb.append(e.getKey()).append(" = ").append(e.getValue()).append('\n');
        }
    }

    /** The [Interface] section: the key pair and the other attributes in file order. */
    public static final class InterfaceSection {
        public final KeyManager keyPair;
        public final Map<String, String> attributes;

        public InterfaceSection(KeyManager keyPair, Map<String, String> attributes) {
            this.keyPair = keyPair;
            this.attributes = attributes;
        }
    }

    /** A [Peer] section: its public key and the other attributes in file order. */
    public static final class PeerSection {
        public final aw0 publicKey;
        public final Map<String, String> attributes;

        public PeerSection(aw0 publicKey, Map<String, String> attributes) {
            this.publicKey = publicKey;
            this.attributes = attributes;
        }
    }
}
