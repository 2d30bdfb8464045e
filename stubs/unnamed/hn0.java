// Stands in for the Compose runtime's Saver (hn0, kind-numbered); nothing here reads its save or restore function.
package unnamed;

public final class hn0 {
    public hn0(int kind, Object save, Object restore) {
    }
}
