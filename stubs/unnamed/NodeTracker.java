// Stands in for Compose UI's content-capture manager under the name NodeApplier uses: the view, the
// notifier it tells and the ids it tracks.
package unnamed;

public final class NodeTracker {
    public HostView view;
    public VisibilityNotifier manager;
    public IdSet trackedIds = new IdSet();
}
