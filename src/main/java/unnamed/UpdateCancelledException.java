package unnamed;

/** HTTP 401 as the request body raises it. */
public class UpdateCancelledException extends SessionExpiredException {
    public UpdateCancelledException(String message) {
        super(message);
    }
}
