package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 bodies by kind; 27 is the main bar's semantics block while the overlay is up: it sets nothing. */
public final class DefaultFunction implements Function1<Object, Object> {
    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
