// Stands in for Compose UI's checkPrecondition failure helper under the name NodeApplier uses.
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
