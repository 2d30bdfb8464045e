// Stands in for Compose's throwIllegalStateException (a failed check; same as CheckFailures.b).
package unnamed;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void illegalState(String message) {
        CheckFailures.b(message);
    }
}
