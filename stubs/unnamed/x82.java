// Stands in for Compose foundation's LocalSelectionRegistrar under its renamed name.
package unnamed;

public final class x82 {
    public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);
}
