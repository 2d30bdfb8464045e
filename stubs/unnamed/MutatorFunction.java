// Stands in for Compose foundation's ScrollState delta consumer (kind-numbered lambda): moves the
// value by the delta within 0..maxValue, keeps the fraction in currentValue, returns what it used.
package unnamed;

public final class MutatorFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    private final AccountInfo state;

    public MutatorFunction(int kind, AccountInfo state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object delta) {
        float f = (Float) delta;
        int value = state.current.getIntValue();
        float absolute = value + f + state.currentValue;
        float clamped = Math.max(0f, Math.min(absolute, state.maximum.getIntValue()));
        float consumed = clamped - value;
        int whole = Math.round(consumed);
        state.current.setIntValue(value + whole);
        state.currentValue = consumed - whole;
        return absolute != clamped ? consumed : f;
    }
}
