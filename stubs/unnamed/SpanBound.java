// Stands in for Compose UI's TextUnit as a packed long.
package unnamed;

public final class SpanBound {
    public static final BoundProperty[] PROPERTIES = {};
    public final long packed;

    public SpanBound(long packed) {
        this.packed = packed;
    }
}
