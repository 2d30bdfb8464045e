// Stands in for Compose foundation's DefaultScrollableState: e = dispatchRawDelta through
// onDelta, d = scroll (runs block with this as its scroll scope), b = isScrollInProgress (this
// stand-in does not track it: false).
package unnamed;

public final class DefaultScrollableState {
    private final kotlin.jvm.functions.Function1<Object, Object> onDelta;

    @SuppressWarnings("unchecked")
    public DefaultScrollableState(kotlin.jvm.functions.Function1<?, ?> onDelta) {
        this.onDelta = (kotlin.jvm.functions.Function1<Object, Object>) onDelta;
    }

    public boolean b() {
        return false;
    }

    public Object d(MutatePriority priority, zl0 block, ThrowingContinuation continuation) {
        return block.g(this, continuation);
    }

    public float e(float delta) {
        return (Float) onDelta.invoke(delta);
    }
}
