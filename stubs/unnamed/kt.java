// Stands in for Material3's LocalColorScheme under its renamed name: a static CompositionLocal whose
// default is the light scheme.
package unnamed;

public final class kt {
    public static final of2 a = new of2((kotlin.jvm.functions.Function0<Object>) ht::light);
}
