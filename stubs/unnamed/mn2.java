// Stands in for Compose ui-unit's TextUnitType.equals under its renamed name.
package unnamed;

public final class mn2 {
    private mn2() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
