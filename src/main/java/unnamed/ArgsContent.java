/*
 * Calls AssertUtils.d with the stored payload, mode, handler and callback and the composer it is
 * given. The stored flags, with bit 1 set and passed through fv.k0, go along as the last argument.
 */
package unnamed;

import kotlin.Unit;

public final class ArgsContent implements zl0 {
    public final Object payload;
    public final int mode;
    public final f01 handler;
    public final ComposeContent callback;
    public final int flags;

    public ArgsContent(Object payload, int mode, f01 handler, ComposeContent callback, int flags) {
        this.payload = payload;
        this.mode = mode;
        this.handler = handler;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 1 before fv.k0 is the only change made to the stored flags.
        int updatedFlags = fv.k0(this.flags | 1);
        AssertUtils.d(this.payload, this.mode, this.handler, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
