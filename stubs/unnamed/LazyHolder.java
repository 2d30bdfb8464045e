// Stands in for Kotlin's lazy value (SynchronizedLazyImpl) under the name InstallerUtils uses; nothing
// reads it, so it keeps nothing.
package unnamed;

public final class LazyHolder {
    public LazyHolder(Object initializer) {
    }
}
