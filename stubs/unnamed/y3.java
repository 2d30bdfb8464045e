// Stands in for Compose UI's Alignment under a renamed name some callers use.
package unnamed;

public interface y3 {
}
