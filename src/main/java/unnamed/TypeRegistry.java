/*
 * Wraps one HashMap, empty on construction, with untyped keys and values.
 */
package unnamed;

import java.util.HashMap;

public final class TypeRegistry {
    public final HashMap entries;

    public TypeRegistry() {
        this.entries = new HashMap();
    }
}
