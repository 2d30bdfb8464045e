package unnamed;

/** Throws IllegalArgumentException, as Kotlin's require does. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
