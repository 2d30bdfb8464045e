// Stands in for Compose foundation's RowScope; a() = Modifier.weight(1f).
package unnamed;

public final class RowScope {
    public static final RowScope b = new RowScope();

    public static ue1 a() {
        return new LayoutWeightElement(1.0f, true);
    }
}
