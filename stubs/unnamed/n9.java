// Stand-in for AppCompat's action mode menu (renamed n9): closed when no action mode started.
package unnamed;

public interface n9 {
    void close();
}
