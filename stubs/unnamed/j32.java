// Stands in for the Compose runtime's top-level state and Updater functions under their renamed names:
// stateOf = mutableStateOf, k = derivedStateOf, v = rememberUpdatedState, w = Updater.set,
// u = Updater.reconcile of the key-hash setter; a = Material3's CommonDecorationBox.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;

public class j32 {
    public static CacheState stateOf(Object value) {
        return new CacheState(value);
    }

    @SuppressWarnings("unchecked")
    public static State<Object> k(kotlin.jvm.functions.Function0<?> calculation) {
        return SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0<Object>) calculation);
    }

    public static MutableState<Object> v(Object value, rm0 composer) {
        Object slot = composer.L();
        if (slot == hw.a) {
            slot = new CacheState(value);
            composer.g0(slot);
        }
        @SuppressWarnings("unchecked")
        MutableState<Object> state = (MutableState<Object>) slot;
        state.setValue(value);
        return state;
    }

    public static void w(NodeFunction setter, rm0 composer, Object value) {
        if (composer.S || !Objects.equals(composer.L(), value)) {
            composer.g0(value);
            composer.b(value, setter);
        }
    }

    /** Material3's CommonDecorationBox; the stand-in composes the container and then the inner text field. */
    public static void a(String text, zl0 innerTextField, TextFieldType type, ev label, zl0 placeholder, boolean singleLine,
            boolean enabled, MutableInteractionSource interactionSource, po1 padding, rk2 colors, ev container, rm0 composer, int changed, int changed1) {
        container.g(composer, 0);
        innerTextField.g(composer, 0);
    }

    public static void u(rm0 composer, NodeFunction setter) {
        composer.b(kotlin.Unit.INSTANCE, setter);
    }
}
