// Stands in for the Compose runtime's Saver (hn0, kind-numbered): save and restore functions.
package unnamed;

public final class hn0 {
    public final int kind;
    public final Object save;
    public final Object restore;

    public hn0(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
