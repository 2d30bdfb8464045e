// Stands in for Compose foundation's selection-handle draw block; the
// stand-in UI draws nothing with it.
package unnamed;

public final class HandleDrawBlock {
    public HandleDrawBlock(kl0 toCenter, boolean selected, BitmapPainter image, BlendColorFilter colorFilter) {
    }
}
