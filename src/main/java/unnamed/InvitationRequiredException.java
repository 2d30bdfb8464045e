package unnamed;

/** The server does not register new devices without an invitation. */
public class InvitationRequiredException extends ApiException {
    public InvitationRequiredException(String message) {
        super(message);
    }
}
