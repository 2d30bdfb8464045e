package unnamed;

import kotlin.Unit;

public final class UpdateAction extends j3 implements vl0 {
    @Override
    public final Object h(Object obj) {
        // The cast throws ClassCastException if the argument is not a p52, before f is called.
        p52 pointerEvent = (p52) obj;
        ((oh1) this.f).b(pointerEvent);
        return Unit.INSTANCE;
    }

    public UpdateAction(int arity, int flags, Class type, Object receiver, String methodName, String desc) {
        super(arity, flags, type, receiver, methodName, desc);
    }
}
