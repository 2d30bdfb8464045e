// Stands in for Compose foundation's Selection (the previous selection).
package unnamed;

public interface SelectionInfo {
}
