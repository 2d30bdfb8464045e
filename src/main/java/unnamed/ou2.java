package unnamed;

/** Kotlin's Unit under the name the code reads it by (ou2.a). */
public final class ou2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private ou2() {
    }
}
