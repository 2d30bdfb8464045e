package unnamed;

public final class ScrollToCenterAction implements Function1 {
    public final long rowWidth;
    public final boolean selected;
    public final kl0 toCenter;

    public ScrollToCenterAction(long j, kl0 kl0Var, boolean z) {
        this.rowWidth = j;
        this.toCenter = kl0Var;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj) {
        bo mapBoundsLazy = (bo) obj;
        // half of the packed width
        i7 center = y23.y(mapBoundsLazy, Float.intBitsToFloat((int) (mapBoundsLazy.f.d() >> 32)) / 2.0f);
        gl offsetSize = new gl(5, this.rowWidth);
        return mapBoundsLazy.a(new z8(this.toCenter, this.selected, center, offsetSize));
    }
}
