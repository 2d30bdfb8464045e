// Stands in for a Compose value under a renamed name some callers use; its members are not called.
package unnamed;

public interface tl2 {
}
