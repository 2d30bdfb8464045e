// Stands in for Compose foundation's scroll scope of ScrollingLogic (a = its logic).
package unnamed;

public final class ScrollingScope {
    public final ScrollingLogic a;

    public ScrollingScope(ScrollingLogic a) {
        this.a = a;
    }
}
