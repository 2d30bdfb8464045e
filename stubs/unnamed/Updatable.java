// Stands in for a library receiver of a value update (ActionRunnable case 1).
package unnamed;

public interface Updatable {
    void update(Object value);
}
