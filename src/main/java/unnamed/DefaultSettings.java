/*
 * Supplies a default defaults() that returns the shared SpringDefaults.DEFAULT instance.
 */
package unnamed;

public interface DefaultSettings extends Defaultable {

    default SpringDefaults defaults() {
        return SpringDefaults.DEFAULT;
    }
}
