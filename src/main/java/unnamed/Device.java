package unnamed;

/** A device of the account from GET /api/v1/client/devices. */
public final class Device {
    public final String id;
    public final String nodeId;
    public final String name;
    public final String address;

    public Device(String id, String nodeId, String name, String address) {
        this.id = id;
        this.nodeId = nodeId;
        this.name = name;
        this.address = address;
    }
}
