// Stands in for the Compose runtime's state functions under the name some callers use (same as j32);
// createState(calculation) is derivedStateOf.
package unnamed;

public final class SnapshotFactory extends j32 {
    private SnapshotFactory() {
    }

    @SuppressWarnings("unchecked")
    public static SnapshotState createState(kotlin.jvm.functions.Function0<?> calculation) {
        return new SnapshotState(androidx.compose.runtime.SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0<Object>) calculation));
    }
}
