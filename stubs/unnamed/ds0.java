// Stands in for Compose UI's precondition helper under its renamed name: b throws
// IllegalStateException with the message.
package unnamed;

public final class ds0 {
    private ds0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
