package unnamed;

/** An installed app that uses the network, as the routing screen lists it. */
public final class RoutingEntry {
    public final String packageName;
    public final String label;

    public RoutingEntry(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
