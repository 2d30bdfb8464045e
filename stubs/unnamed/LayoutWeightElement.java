// Stands in for Compose foundation's LayoutWeightElement (Modifier.weight).
package unnamed;

public final class LayoutWeightElement implements ue1 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(NodeStyle style) {
        // Ignores fill, unlike Compose, whose weight also passes fill on.
        style.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeightElement && ((LayoutWeightElement) o).weight == weight && ((LayoutWeightElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
