// Stands in for Compose UI's composition locals: t = LocalViewConfiguration.
package unnamed;

public final class UiCompositionLocals {
    public static final StaticProvidableCompositionLocal t = new StaticProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    });

    private UiCompositionLocals() {
    }
}
