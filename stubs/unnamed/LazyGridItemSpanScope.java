// Stands in for Compose foundation's LazyGridItemSpanScope (a = the scope).
package unnamed;

public final class LazyGridItemSpanScope {
    public static final LazyGridItemSpanScope a = new LazyGridItemSpanScope();
}
