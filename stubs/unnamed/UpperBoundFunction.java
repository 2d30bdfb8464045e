// Stands in for Compose foundation's ScrollState Saver restore lambda: a state at the saved value.
package unnamed;

public final class UpperBoundFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public UpperBoundFunction(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return new AccountInfo((Integer) value);
    }
}
