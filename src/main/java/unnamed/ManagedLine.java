/*
 * Holds one managed line as immutable fields, with each value stored twice under two names so code
 * that reads either name gets the same value.
 */
package unnamed;

/** A managed line from GET /api/v1/client/nodes; lineName = id, lineLabel = displayName, available = online. */
public final class ManagedLine {
    public final String id, lineName;
    public final String displayName, lineLabel;
    public final String description;
    public final boolean online, available;
    public final String latencyEndpoint;

    public ManagedLine(String id, String displayName, String description, boolean online, String latencyEndpoint) {
        // Chained assignment gives id and lineName the same reference, and the next two lines pair
        // the remaining fields the same way.
        this.id = lineName = id;
        this.displayName = lineLabel = displayName;
        this.description = description;
        this.online = available = online;
        this.latencyEndpoint = latencyEndpoint;
    }
}
