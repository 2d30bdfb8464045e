package unnamed;

import java.util.List;

/** Kotlin's empty list under the name the routing screen starts its app list with. */
public final class InitialItems {
    public static final List VALUE = kotlin.collections.CollectionsKt.emptyList();

    private InitialItems() {
    }
}
