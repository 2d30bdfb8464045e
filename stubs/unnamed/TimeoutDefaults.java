// Stands in for Compose UI's TouchBoundsExpansion.None under the name DispatchCallback reads: no
// expansion (flags 0, packed value 0).
package unnamed;

public final class TimeoutDefaults {
    public static final int flags = 0;
    public static final long value = 0L;
}
