// Stands in for Android's content-capture / autofill notification under the name NodeApplier uses:
// tells that the node id appeared or disappeared in view.
package unnamed;

public interface VisibilityNotifier {
    void notifyChanged(HostView view, int id, boolean appeared);
}
