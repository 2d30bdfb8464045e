package unnamed;

/** The server disabled this device's identity. */
public class DeviceDisabledException extends ApiException {
    public DeviceDisabledException(String message) {
        super(message);
    }
}
