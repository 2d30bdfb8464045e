package unnamed;

/** Kotlin's Function0 whose implementers override run(); navigate and navigateBack call it. */
public interface PageNavigator extends kotlin.jvm.functions.Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }

    default void navigate() {
        run();
    }

    default void navigateBack() {
        run();
    }
}
