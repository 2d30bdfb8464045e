// Stands in for a library holder of a Releasable (DispatchFunction case 11).
package unnamed;

public class ReleaseHolder {
    public Releasable releasable;
}
