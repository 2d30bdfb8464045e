// Stands in for Compose UI's RectManager under the name NodeApplier uses: the nodes whose bounds it tracks.
package unnamed;

import java.util.HashSet;

public final class RectTracker {
    final HashSet<UiNode> tracked = new HashSet<>();

    public void track(UiNode node) {
        tracked.add(node);
    }

    public void untrack(UiNode node) {
        tracked.remove(node);
    }
}
