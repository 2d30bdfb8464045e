package unnamed;

/** The restart lambda of Compose foundation's CursorHandle (s6.a). */
public final class CursorHandleContent implements zl0 {
    public final el1 offsetProvider;
    public final ue1 modifier;
    public final long minTouchTargetSize;

    public CursorHandleContent(el1 offsetProvider, ue1 modifier, long minTouchTargetSize, int arg0) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.minTouchTargetSize = minTouchTargetSize;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        ((Integer) obj2).getClass();
        // The second argument is unboxed only so that a null fails; s6.a always receives fixed
        // flags from fv.k0(1).
        s6.a(this.offsetProvider, this.modifier, this.minTouchTargetSize, composer, fv.k0(1));
        return ou2.a;
    }
}
