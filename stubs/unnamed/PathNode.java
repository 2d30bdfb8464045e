// Stands in for Compose foundation's resolve2dDirection under the name SelectionState calls.
package unnamed;

public final class PathNode {
    private PathNode() {
    }

    /** The vertical direction decides unless the position is on the line; then the horizontal one does. */
    public static TextPosition direction(TextPosition x, TextPosition y) {
        return y == TextPosition.ON ? x : y;
    }
}
