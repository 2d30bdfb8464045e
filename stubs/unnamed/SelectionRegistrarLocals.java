// Stands in for Compose foundation's LocalSelectionRegistrar.
package unnamed;

public final class SelectionRegistrarLocals {
    public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);
}
