// Stands in for Compose UI's LocalDensity key.
package unnamed;

public final class UnitLocals {
    public static final Object localUnits = new Object();
}
