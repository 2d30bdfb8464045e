package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateAction extends BoundFunctionRef implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a p52, before receiver is called.
        p52 pointerEvent = (p52) obj;
        ((oh1) this.receiver).b(pointerEvent);
        return Unit.INSTANCE;
    }

    public UpdateAction(int arity, int flags, Class type, Object receiver, String methodName, String desc) {
        super(arity, flags, type, receiver, methodName, desc);
    }
}
