package unnamed;

import java.util.List;

/** The account's devices from the server with this install's line records, for the device list. */
public class DeviceListResult {
    public final List tunnels;
    public final List devices;

    public DeviceListResult(List tunnels, List devices) {
        this.tunnels = tunnels;
        this.devices = devices;
    }
}
