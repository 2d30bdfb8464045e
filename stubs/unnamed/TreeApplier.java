// Stands in for the Compose runtime's Applier under the member names NodeApplier (UiApplier) uses:
// insertAt = insertBottomUp, insertPlaceholder = insertTopDown, push = down, pop = up,
// clearRoot = onEndChanges; the served Applier's members call them.
package unnamed;

import androidx.compose.runtime.Applier;

public interface TreeApplier extends Applier<Object> {
    void insertAt(int index, Object instance);

    void insertPlaceholder(int index, Object instance);

    void push(Object node);

    void pop();

    void clearRoot();

    @Override
    default void insertBottomUp(int index, Object instance) {
        insertAt(index, instance);
    }

    @Override
    default void insertTopDown(int index, Object instance) {
        insertPlaceholder(index, instance);
    }

    @Override
    default void down(Object node) {
        push(node);
    }

    @Override
    default void up() {
        pop();
    }

    @Override
    default void onEndChanges() {
        clearRoot();
    }
}
