package unnamed;

public final class ContentLambda2 implements zl0 {
    public final OffsetProvider state;
    public final ue1 modifier;
    public final long duration;

    public ContentLambda2(OffsetProvider state, ue1 modifier, long duration, int arg0) {
        this.state = state;
        this.modifier = modifier;
        this.duration = duration;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        ((Integer) obj2).getClass();
        // The second argument is unboxed only so that a null fails; CursorHandle.a always receives fixed
        // flags from fv.k0(1).
        int k0 = fv.k0(1);
        CursorHandle.a(this.state, this.modifier, this.duration, composer, k0);
        return ou2.a;
    }
}
