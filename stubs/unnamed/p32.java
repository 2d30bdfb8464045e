// Stands in for Compose foundation's RowScope under its renamed name; a() = Modifier.weight(1f).
package unnamed;

public final class p32 {
    public static final p32 b = new p32();

    public static ue1 a() {
        return new iy0(1.0f, true);
    }
}
