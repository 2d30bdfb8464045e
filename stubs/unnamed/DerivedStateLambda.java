// Stands in for Compose foundation's ScrollState derived flags: kind 0 canScrollForward
// (value < maxValue), kind 1 canScrollBackward (value > 0).
package unnamed;

public final class DerivedStateLambda implements kotlin.jvm.functions.Function0<Object> {
    private final AccountInfo state;
    private final int kind;

    public DerivedStateLambda(AccountInfo state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int value = state.current.getIntValue();
        return kind == 0 ? value < state.maximum.getIntValue() : value > 0;
    }
}
