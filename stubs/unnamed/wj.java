// Stands in for Compose UI's BiasAlignment.Vertical under its renamed name.
package unnamed;

public final class wj {
    public final float bias;

    public wj(float bias) {
        this.bias = bias;
    }
}
