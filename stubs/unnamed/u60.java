// Stands in for the Compose runtime's derived state (u60): the State that j32.k (derivedStateOf) gives.
package unnamed;

import androidx.compose.runtime.State;

public final class u60 implements State<Object> {
    private final State<Object> state;

    public u60(State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
