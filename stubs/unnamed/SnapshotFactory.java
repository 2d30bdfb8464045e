// Stands in for the Compose runtime's state functions under the name some callers use (same as j32);
// createState(calculation) is derivedStateOf; current stands in for derivedStateObservers(), the
// thread's derived-state observers.
package unnamed;

public final class SnapshotFactory extends j32 {
    private static final ThreadLocal<ObserverList> OBSERVERS = ThreadLocal.withInitial(ObserverList::new);

    private SnapshotFactory() {
    }

    @SuppressWarnings("unchecked")
    public static SnapshotState createState(kotlin.jvm.functions.Function0<?> calculation) {
        return new SnapshotState(androidx.compose.runtime.SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0<Object>) calculation));
    }

    public static ObserverList current() {
        return OBSERVERS.get();
    }
}
