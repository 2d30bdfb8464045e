// Stands in for the Compose runtime's MutableState (mutableStateOf) under its renamed names: every
// read and write goes to a served snapshot state, so compositions that read it recompose on a write.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class CacheState implements MutableState<Object>, StateHolder {
    private final MutableState<Object> state;

    public CacheState(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }

    @Override
    public String toString() {
        return "CacheState(value=" + state.getValue() + ")";
    }
}
