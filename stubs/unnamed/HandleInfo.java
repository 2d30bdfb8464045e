// Stands in for Compose foundation's selectable id ordering (a Comparator of ids).
package unnamed;

public interface HandleInfo {
}
