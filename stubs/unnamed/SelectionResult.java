// Stands in for Compose's Offset (packed) as the magnifier position of a selection.
package unnamed;

public final class SelectionResult {
    public final long position;

    public SelectionResult(long position) {
        this.position = position;
    }
}
