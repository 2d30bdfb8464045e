// Stands in for a library remover of keys (ActionRunnable case 13).
package unnamed;

public interface Remover {
    void remove(Object key);
}
