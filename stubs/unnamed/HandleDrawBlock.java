// Stands in for Compose foundation's selection-handle draw block; the
// stand-in UI draws nothing with it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandleDrawBlock {
    public HandleDrawBlock(Function0 toCenter, boolean selected, BitmapPainter image, BlendColorFilter colorFilter) {
    }
}
