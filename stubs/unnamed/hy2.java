// Stands in for Compose UI's ViewConfiguration under its renamed name.
package unnamed;

public interface hy2 {
}
