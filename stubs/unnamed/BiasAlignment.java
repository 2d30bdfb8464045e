// Stands in for Compose UI's BiasAlignment.
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
