package unnamed;

/** Throws IllegalStateException, as Kotlin's check and error do. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
