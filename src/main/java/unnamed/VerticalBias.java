/*
 * Vertical alignment by a bias: -1 places content at the top of the space, 0 centres it and 1
 * places it at the bottom.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int calculatePosition(int size, int space) {
        // (1 + bias) times half the free space, rounded; size 20 in 100 gives 40 at bias 0, 80 at
        // bias 1 and 0 at bias -1.
        return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VerticalBias ? Float.compare(this.bias, ((VerticalBias) obj).bias) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
