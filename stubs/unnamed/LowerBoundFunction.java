// Stands in for Compose foundation's ScrollState Saver save lambda: the state's scroll value.
package unnamed;

public final class LowerBoundFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public LowerBoundFunction(int kind) {
    }

    @Override
    public Object invoke(Object scope, Object state) {
        return ((AccountInfo) state).current.getIntValue();
    }
}
