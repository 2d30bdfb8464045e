// Stands in for androidx.collection's ScatterMap constants (MapConstants): the empty key array.
package unnamed;

public final class MapConstants {
    public static final long[] EMPTY_LONGS = new long[0];

    private MapConstants() {
    }
}
