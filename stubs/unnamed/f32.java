// Stands in for Compose foundation's RoundedCornerShape factory under its renamed name: a(dp).
package unnamed;

public final class f32 {
    public static e32 a(float corner) {
        return new e32(corner);
    }
}
