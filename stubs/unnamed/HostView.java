// Stands in for Compose UI's AndroidComposeView under the name NodeApplier uses: the rect manager,
// the id-to-node map, the content-capture tracker and the end of applied changes. The stand-in UI
// shows nodes through ComposeContainerView and gives its nodes no owner.
package unnamed;

public class HostView implements NodeOwner {
    public NodeTracker tracker;
    final RectTracker rectManager = new RectTracker();
    final NodeMap layoutNodes = new NodeMap();

    /** Whether content capture tracking is on; the stand-in has none. */
    public static boolean isTracking() {
        return false;
    }

    public RectTracker getRectManager() {
        return rectManager;
    }

    public NodeMap getLayoutNodes_2() {
        return layoutNodes;
    }

    /** onEndApplyChanges: the stand-in has no pending work. */
    public void flush() {
    }

    /** The owner's map from node id to layout node; nothing looks a node up, so it keeps none. */
    public static final class NodeMap {
        public void removeEntry(int id) {
        }

        public void putEntry(int id, UiNode node) {
        }
    }
}
