// Stands in for Compose UI's interop view handle of a layout node under the name NodeApplier uses (update on reuse).
package unnamed;

public interface NodeHandle {
    void update(boolean forceUpdate);
}
