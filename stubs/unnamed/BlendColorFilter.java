// Stands in for Compose UI's BlendModeColorFilter (nothing here reads its blend mode or colour).
package unnamed;

public final class BlendColorFilter {
    public BlendColorFilter(int blendMode, long color) {
    }
}
