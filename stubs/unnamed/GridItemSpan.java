// Stands in for Compose foundation's GridItemSpan (a = the packed span).
package unnamed;

public final class GridItemSpan {
    public final long a;

    public GridItemSpan(long a) {
        this.a = a;
    }
}
