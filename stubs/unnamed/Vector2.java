// Stands in for Compose's Offset as two floats.
package unnamed;

public final class Vector2 {
    public Vector2(float x, float y) {
    }
}
