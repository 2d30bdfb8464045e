// Stands in for Compose UI's BiasAlignment.Horizontal.
package unnamed;

public final class HorizontalBiasAlignment {
    public final float bias;

    public HorizontalBiasAlignment(float bias) {
        this.bias = bias;
    }
}
