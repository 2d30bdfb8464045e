package unnamed;

import java.util.List;

/** Kotlin's EmptyList under its renamed name (f = the instance). */
public final class ld0 {
    public static final List f = EmptyItems.INSTANCE;

    private ld0() {
    }
}
