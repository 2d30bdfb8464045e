// Stands in for Compose UI's BiasAlignment under its renamed name.
package unnamed;

public final class xj implements y3 {
    public final float horizontal;
    public final float vertical;

    public xj(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
