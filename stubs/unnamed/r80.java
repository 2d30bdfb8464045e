// Stands in for Compose ui-unit's Dp (boxed) under its renamed name.
package unnamed;

public final class r80 {
    public final float a;

    public r80(float value) {
        this.a = value;
    }

    /** The value as some callers read it. */
    public float getF() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r80 && Float.compare(((r80) o).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return DimensionFormatter.format(a);
    }
}
