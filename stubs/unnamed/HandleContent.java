// Stands in for the Compose foundation selection-handle content (a packed size, a flag, modifier,
// offset provider) that CompositionLambda runs. Text handles are not drawn by the stand-in (as with
// CursorHandle), so it emits nothing.
package unnamed;

import kotlin.Unit;

public final class HandleContent implements zl0 {
    public HandleContent(long size, boolean flag, ue1 modifier, OffsetProvider offsetProvider) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
