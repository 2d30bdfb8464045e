// Stands in for Compose UI for Android's composition locals under their renamed names:
// b = LocalContext, provided by ComposeContainerView.
package unnamed;

public final class e6 {
    public static final of2 b = new of2((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
