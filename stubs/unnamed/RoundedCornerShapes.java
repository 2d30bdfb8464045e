// Stands in for Compose foundation's RoundedCornerShape factory: a(dp).
package unnamed;

public final class RoundedCornerShapes {
    public static RoundedCornerShape a(float corner) {
        return new RoundedCornerShape(corner);
    }
}
