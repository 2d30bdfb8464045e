// Stands in for Compose UI's PointerEvent under the name DispatchCallback uses: its changes and
// its type (12 = Scroll).
package unnamed;

public final class DispatcherHolder {
    public final java.util.List<PointerChange> changes;
    public final int type;

    public DispatcherHolder(java.util.List<PointerChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
