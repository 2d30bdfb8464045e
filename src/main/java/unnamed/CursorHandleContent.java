package unnamed;

import kotlin.Unit;

/** The restart lambda of Compose foundation's CursorHandle (CursorHandle.a). */
public final class CursorHandleContent implements zl0 {
    public final OffsetProvider offsetProvider;
    public final ue1 modifier;
    public final long minTouchTargetSize;

    public CursorHandleContent(OffsetProvider offsetProvider, ue1 modifier, long minTouchTargetSize, int arg0) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.minTouchTargetSize = minTouchTargetSize;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        ((Integer) obj2).getClass();
        // The second argument is unboxed only so that a null fails; CursorHandle.a always receives fixed
        // flags from fv.k0(1).
        CursorHandle.a(this.offsetProvider, this.modifier, this.minTouchTargetSize, composer, fv.k0(1));
        return Unit.INSTANCE;
    }
}
