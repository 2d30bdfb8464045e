// Stands in for Compose foundation's RoundedCornerShape under its renamed name (corner in dp).
package unnamed;

public final class e32 {
    public final float corner;

    public e32(float corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e32 && ((e32) o).corner == corner;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(corner);
    }
}
