// Stands in for Compose UI's CacheDrawScope: f = its draw parameters (size),
// a = onDrawWithContent, which keeps the draw block as the result.
package unnamed;

public final class CacheDrawScope {
    public final lp f = new lp();

    public Object a(Object onDraw) {
        return onDraw;
    }
}
