// Stands in for the Compose runtime's Saver (kind-numbered); nothing here reads its save or restore function.
package unnamed;

public final class Saver {
    public Saver(int kind, Object save, Object restore) {
    }
}
