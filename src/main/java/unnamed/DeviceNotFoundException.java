package unnamed;

/** HTTP 404: the device record does not exist. */
public class DeviceNotFoundException extends ApiException {
    public DeviceNotFoundException(String message) {
        super(message);
    }
}
