// Stands in for Kotlin's KotlinNothingValueException, thrown after a call that returns Nothing.
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void raise() {
        throw new kotlin.KotlinNothingValueException();
    }
}
