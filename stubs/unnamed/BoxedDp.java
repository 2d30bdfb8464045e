// Stands in for Compose ui-unit's Dp (boxed).
package unnamed;

public final class BoxedDp {
    public final float a;

    public BoxedDp(float value) {
        this.a = value;
    }

    /** The value as some callers read it. */
    public float getF() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxedDp && Float.compare(((BoxedDp) o).a, a) == 0;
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
