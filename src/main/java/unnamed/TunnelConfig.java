/*
 * Holds a tunnel's Interface section as plain strings that editor views bind to. The section
 * constructor copies the parsed attributes in, splitting the application lists on commas. Each
 * setter changes its field and notifies observers only when the value differs. resolve goes the
 * other way: it trims every field, parses the two numbers and leaves out blank attributes when
 * building a new section.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The editable [Interface] of a tunnel, as text. Property ids: 26 private key (27 public key
 * with it), 2 addresses, 21 listen port, 7 DNS servers, 22 MTU.
 */
public class TunnelConfig extends PageStateCache {
    public String privateKey = "";
    public String addresses = "";
    public String listenPort = "";
    public String dnsServers = "";
    public String mtu = "";
    /**
     * The constructor fills these lists by splitting on commas, and resolve joins them back with
     * ", ".
     */
    public final PeerList<String> includedApplications = new PeerList<>();
    public final PeerList<String> excludedApplications = new PeerList<>();

    public TunnelConfig() {
    }

    public TunnelConfig(ConfigSource.InterfaceSection section) {
        privateKey = section.keyPair.privateKey.e();
        addresses = attribute(section.attributes, "Address");
        listenPort = attribute(section.attributes, "ListenPort");
        dnsServers = attribute(section.attributes, "DNS");
        mtu = attribute(section.attributes, "MTU");
        split(attribute(section.attributes, "IncludedApplications"), includedApplications);
        split(attribute(section.attributes, "ExcludedApplications"), excludedApplications);
    }

    /**
     * Keys match ignoring case, so an "address" entry is found for "Address". A missing key gives
     * "", which callers can split or trim without null checks.
     */
    static String attribute(Map<String, String> attributes, String key) {
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        }
        return "";
    }

    private static void split(String list, PeerList<String> into) {
        for (String item : list.split(",")) {
            // Blank items are skipped, so "a, ,b" yields the two items a and b.
            if (!item.trim().isEmpty()) into.add(item.trim());
        }
    }

    /**
     * This is null-safe equality, so writing back the text a view already holds sends no change
     * notification.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public void setPrivateKey(String value) {
        if (same(privateKey, value)) return;
        privateKey = value;
        notifyPropertyChanged(26);
        // Id 27 is notified too because the public key shown follows from the private key.
        notifyPropertyChanged(27);
    }

    public void setAddresses(String value) {
        if (same(addresses, value)) return;
        addresses = value;
        notifyPropertyChanged(2);
    }

    public void setListenPort(String value) {
        if (same(listenPort, value)) return;
        listenPort = value;
        notifyPropertyChanged(21);
    }

    public void setDnsServers(String value) {
        if (same(dnsServers, value)) return;
        dnsServers = value;
        notifyPropertyChanged(7);
    }

    public void setMtu(String value) {
        if (same(mtu, value)) return;
        mtu = value;
        notifyPropertyChanged(22);
    }

    /** A new key pair; the private key is shown and the public key follows it. */
    public void generateKeyPair() {
        setPrivateKey(new KeyManager().privateKey.e());
    }

    /** The [Interface] section these fields describe; a bad key or number throws. */
    public ConfigSource.InterfaceSection resolve() throws ConfigurationException {
        Map<String, String> attributes = new LinkedHashMap<>();
        put(attributes, "Address", addresses);
        put(attributes, "DNS", dnsServers);
        // The port is trimmed, then parsed, so " 0051820 " is stored as "51820". Text that is not
        // a number, such as "51820x", makes Integer.parseInt throw NumberFormatException.
        if (!listenPort.trim().isEmpty()) put(attributes, "ListenPort", String.valueOf(Integer.parseInt(listenPort.trim())));
        if (!mtu.trim().isEmpty()) put(attributes, "MTU", String.valueOf(Integer.parseInt(mtu.trim())));
        // An empty list joins to "", which put then leaves out.
        put(attributes, "IncludedApplications", String.join(", ", includedApplications));
        put(attributes, "ExcludedApplications", String.join(", ", excludedApplications));
        // The LinkedHashMap keeps the attributes in insertion order: Address, DNS, ListenPort,
        // MTU, then the two application lists.
        return new ConfigSource.InterfaceSection(new KeyManager(aw0.c(privateKey)), attributes);
    }

    static void put(Map<String, String> attributes, String key, String value) {
        // Null or blank values add no attribute, and stored values are trimmed.
        if (value != null && !value.trim().isEmpty()) attributes.put(key, value.trim());
    }

    @Override
    public String toString() {
        // Only the addresses are printed; the key and other fields stay out of the text.
        return String.format(Locale.ROOT, "TunnelConfig[%s]", addresses);
    }
}
