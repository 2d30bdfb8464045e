package unnamed;

/** The server rejected the session token (HTTP 401). */
public class SessionExpiredException extends ApiException {
    public SessionExpiredException(String message) {
        super(message);
    }
}
