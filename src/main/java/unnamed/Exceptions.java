package unnamed;

/** Throws IllegalStateException, as Kotlin's error does. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void illegalState(String message) {
        StateErrors.fail(message);
    }
}
