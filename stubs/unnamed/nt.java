// Stands in for Kotlin's KotlinNothingValueException after a call that returns Nothing (f; same as
// ErrorHelpers.raise).
package unnamed;

public final class nt {
    private nt() {
    }

    public static void f() {
        ErrorHelpers.raise();
    }
}
