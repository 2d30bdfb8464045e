// Stands in for Kotlin's EmptyMap under its renamed name: f = the empty map.
package unnamed;

import java.util.Map;

public final class md0 {
    public static final Map f = kotlin.collections.MapsKt.emptyMap();

    private md0() {
    }
}
