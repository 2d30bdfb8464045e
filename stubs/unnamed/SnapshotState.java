// Stands in for the Compose runtime's State as StyledTextPaint holds it: a served derived state.
package unnamed;

public final class SnapshotState {
    private final androidx.compose.runtime.State<?> state;

    public SnapshotState(androidx.compose.runtime.State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
