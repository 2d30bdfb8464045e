package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block ContentLambda clears while input is blocked: it sets nothing. */
public final class InputConsumer implements Function1<Object, Object> {
    public final int kind;

    public InputConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
