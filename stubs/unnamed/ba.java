// Stands in for Compose UI's Choreographer frame clock under its renamed name (only passed along).
package unnamed;

public final class ba {
}
