// Stands in for Kotlin's lazy value (SynchronizedLazyImpl) under the name InstallerUtils uses; it
// keeps the initializer it is given, which nothing reads.
package unnamed;

public final class LazyHolder {
    public final Object initializer;

    public LazyHolder(Object initializer) {
        this.initializer = initializer;
    }
}
