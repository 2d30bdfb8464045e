package unnamed;

import java.util.Set;

/** Kotlin's empty set under the name the routing screen starts its selection with. */
public final class InitialSelection {
    public static final Set VALUE = kotlin.collections.SetsKt.emptySet();

    private InitialSelection() {
    }
}
