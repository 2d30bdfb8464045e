// Stands in for Compose foundation's LayoutWeightElement under its renamed name.
package unnamed;

public final class iy0 implements ue1 {
    public final float weight;
    public final boolean fill;

    public iy0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(NodeStyle style) {
        style.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof iy0 && ((iy0) o).weight == weight && ((iy0) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
