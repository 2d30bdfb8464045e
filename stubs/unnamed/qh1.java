// Stands in for Compose foundation's MutatePriority under its renamed name (only passed along).
package unnamed;

public final class qh1 {
}
