// Stands in for Compose UI graphics' Color value class (boxed packed color).
package unnamed;

public class PackedColor {
    public final long packedValue;

    public PackedColor(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
