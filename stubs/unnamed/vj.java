// Stands in for Compose UI's BiasAlignment.Horizontal under its renamed name.
package unnamed;

public final class vj {
    public final float bias;

    public vj(float bias) {
        this.bias = bias;
    }
}
