// Stands in for Material's LocalTypography under the name ContentWrapper reads.
package unnamed;

public final class StyleLocals {
    public static final of2 CURRENT = new of2((kotlin.jvm.functions.Function0<Object>) StyleSet::new);
}
