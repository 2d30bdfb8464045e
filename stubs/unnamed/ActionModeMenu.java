// Stand-in for AppCompat's action mode menu: closed when no action mode started.
package unnamed;

public interface ActionModeMenu {
    void close();
}
