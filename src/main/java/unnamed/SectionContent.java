/*
 * Wraps a single call so that it can be replayed. The g method ignores its integer argument and
 * calls s8.a with the captured state, palette, shape and content, passing fv.k0 of the adjusted
 * flags and modifierBits unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionContent extends Lambda<Object> implements zl0 {
    public final tt1 state;
    public final Function0 palette;
    public final ut1 shape;
    public final ev content;
    public final int flags;
    public final int modifierBits;

    public SectionContent(tt1 state, Function0 palette, ut1 shape, ev content, int flags, int modifierBits) {
        super(2);
        this.state = state;
        this.palette = palette;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets bit 0 whatever flags holds, so flags 6 becomes 7 before fv.k0 is
        // applied.
        int k0 = fv.k0(this.flags | 1);
        int i = this.modifierBits;
        s8.a(this.state, this.palette, this.shape, this.content, composer, k0, i);
        return Unit.INSTANCE;
    }
}
