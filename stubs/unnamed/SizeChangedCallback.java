// Stands in for the size callback of Compose UI's onSizeChanged: keeps the
// reported size in state.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SizeChangedCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MutableState<Object> state;
    public final int kind;

    public SizeChangedCallback(MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        state.setValue(size);
        return kotlin.Unit.INSTANCE;
    }
}
