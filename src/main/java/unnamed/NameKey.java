/*
 * Wraps a name string as a key: equals compares names with Kotlin's null-tolerant equality,
 * hashCode uses the name's hash, and toString returns the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NameKey) {
            NameKey other = (NameKey) obj;
            return Intrinsics.areEqual(this.name, other.name);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Needs a non-null name; only equals tolerates null names.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
