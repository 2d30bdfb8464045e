// Stands in for Compose animation-core's VisibilityThresholds map (converter to threshold) under its
// renamed name; the code only reads it.
package unnamed;

public final class uz2 {
    public static final java.util.Map<Object, Object> a = new java.util.HashMap<>();
}
