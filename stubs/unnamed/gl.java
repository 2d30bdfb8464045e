// Stands in for Compose UI's BlendModeColorFilter under its renamed name (nothing here reads its blend mode or colour).
package unnamed;

public final class gl {
    public gl(int blendMode, long color) {
    }
}
