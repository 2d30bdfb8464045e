// Stands in for Material's LocalTypography under the name ContentWrapper reads.
package unnamed;

public final class StyleLocals {
    public static final StaticProvidableCompositionLocal CURRENT = new StaticProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) StyleSet::new);
}
