// Stands in for Compose's throwIllegalStateException (a failed check; same as es0.b).
package unnamed;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void illegalState(String message) {
        es0.b(message);
    }
}
