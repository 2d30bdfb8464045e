// Stands in for Material3's LocalColorScheme under its renamed name: a static CompositionLocal whose
// default is the light scheme.
package unnamed;

public final class kt {
    public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) ht::light);

    /** ColorScheme.fromToken: the scheme's color for a role that OutlinedTextFieldTokens names (error and outline from the baseline). */
    public static long b(ht scheme, String role) {
        switch (role) {
            case "primary": return scheme.a;
            case "onSurface": return scheme.q;
            case "onSurfaceVariant": return scheme.s;
            case "error": return Colors.of(0xFFB3261E);
            default: return Colors.of(0xFF79747E);
        }
    }
}
