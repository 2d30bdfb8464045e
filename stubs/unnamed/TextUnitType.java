// Stands in for Compose ui-unit's TextUnitType.equals.
package unnamed;

public final class TextUnitType {
    private TextUnitType() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
