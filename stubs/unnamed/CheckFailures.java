// Stands in for Compose's precondition helpers: a = require failed (IllegalArgumentException).
package unnamed;

public final class CheckFailures {
    private CheckFailures() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
