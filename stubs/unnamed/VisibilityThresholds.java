// Stands in for Compose animation-core's VisibilityThresholds map (converter to threshold); the code
// only reads it.
package unnamed;

public final class VisibilityThresholds {
    public static final java.util.Map<Object, Object> a = new java.util.HashMap<>();
}
