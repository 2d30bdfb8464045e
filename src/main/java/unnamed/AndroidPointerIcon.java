/*
 * Pointer icon identified only by its int type, with value equality and the type itself as the
 * hash.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {
    public final int type;

    public AndroidPointerIcon(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj == null ? null : obj.getClass();
        // Exact class match rather than instanceof; a null argument gives a null class and returns
        // false.
        if (!AndroidPointerIcon.class.equals(cls)) {
            return false;
        }
        return this.type == ((AndroidPointerIcon) obj).type;
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        return StringTemplates.build(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
