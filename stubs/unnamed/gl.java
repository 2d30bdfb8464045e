// Stands in for Compose UI's BlendModeColorFilter under its renamed name (blend mode, colour).
package unnamed;

public final class gl {
    public final int blendMode;
    public final long color;

    public gl(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
