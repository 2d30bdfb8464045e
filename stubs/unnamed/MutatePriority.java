// Stands in for Compose foundation's MutatePriority (only passed along).
package unnamed;

public final class MutatePriority {
}
