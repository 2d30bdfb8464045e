// Stands in for Compose's precondition helpers under their renamed name: a = require failed
// (IllegalArgumentException), b = check failed (IllegalStateException).
package unnamed;

public final class es0 {
    private es0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
