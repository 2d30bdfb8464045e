// Stands in for Compose's throwIllegalStateException (a failed check).
package unnamed;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
