// Stands in for Compose UI geometry's Size value class (boxed packed width and height).
package unnamed;

public final class OffsetMath {
    public final long packedValue;

    public OffsetMath(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
