/*
 * Draw-cache callback that hands the row width, centering action and selected flag, plus a value
 * built from half the scope's packed width, to HandleDrawBlock through the scope's a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollToCenterAction implements Function1 {
    public final long rowWidth;
    public final boolean selected;
    public final Function0 toCenter;

    public ScrollToCenterAction(long j, Function0 toCenter, boolean z) {
        this.rowWidth = j;
        this.toCenter = toCenter;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: a packed width of 200f yields 100f for y23.y.
        CacheDrawScope mapBoundsLazy = (CacheDrawScope) obj;
        // half of the packed width
        BitmapPainter center = y23.y(mapBoundsLazy, Float.intBitsToFloat((int) (mapBoundsLazy.f.d() >> 32)) / 2.0f);
        BlendColorFilter offsetSize = new BlendColorFilter(5, this.rowWidth);
        return mapBoundsLazy.a(new HandleDrawBlock(this.toCenter, this.selected, center, offsetSize));
    }
}
