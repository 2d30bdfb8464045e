package unnamed;

/** A failed managed API call whose message can be shown to the user. */
public class ApiException extends IllegalStateException {
    public ApiException(String message) {
        super(message);
    }

    public String userMessage() {
        return getMessage();
    }
}
