// Stands in for Compose's precondition helpers: a = require failed
// (IllegalArgumentException), b = check failed (IllegalStateException).
package unnamed;

public final class CheckFailures {
    private CheckFailures() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
