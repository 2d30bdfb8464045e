// Stands in for Compose UI's composition locals under their renamed name: t = LocalViewConfiguration.
package unnamed;

public final class ww {
    public static final of2 t = new of2((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    });

    private ww() {
    }
}
