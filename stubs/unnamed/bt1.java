// Stands in for Compose UI's PointerIcon interface under its renamed name.
package unnamed;

public interface bt1 {
}
