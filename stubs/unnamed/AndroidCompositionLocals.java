// Stands in for Compose UI for Android's composition locals:
// b = LocalContext, provided by ComposeContainerView.
package unnamed;

public final class AndroidCompositionLocals {
    public static final StaticProvidableCompositionLocal b = new StaticProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
