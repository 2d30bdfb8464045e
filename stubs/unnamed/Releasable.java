// Stands in for a library resource that can be released (DispatchFunction case 11).
package unnamed;

public interface Releasable {
    void release();
}
