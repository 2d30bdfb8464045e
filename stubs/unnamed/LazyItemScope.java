// Stands in for Compose foundation's LazyItemScope.
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope a = new LazyItemScope();

    private LazyItemScope() {
    }
}
