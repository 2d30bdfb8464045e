// Stands in for a library listener of updates (ActionRunnable case 6).
package unnamed;

public interface UpdateListener {
}
