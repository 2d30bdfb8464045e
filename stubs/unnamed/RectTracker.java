// Stands in for Compose UI's RectManager under the name NodeApplier uses: told of the nodes whose bounds it tracks (nothing here reads bounds).
package unnamed;

public final class RectTracker {
    public void track(UiNode node) {
    }

    public void untrack(UiNode node) {
    }
}
