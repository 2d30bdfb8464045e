// Stands in for Compose UI text's TextRange value class (boxed packed start and end).
package unnamed;

public final class SelectionRange {
    public SelectionRange(long packedValue) {
    }
}
