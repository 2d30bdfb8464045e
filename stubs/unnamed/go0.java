// Stands in for Compose foundation's GridItemSpan under its renamed name (a = the packed span).
package unnamed;

public final class go0 {
    public final long a;

    public go0(long a) {
        this.a = a;
    }
}
