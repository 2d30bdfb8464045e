// Stands in for the Compose runtime's snapshot MutableState class under its renamed name (CacheState).
package unnamed;

public interface ip1 {
    Object getValue();
}
