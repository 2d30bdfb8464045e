// Stands in for the Compose runtime's node lifecycle callback (dispose, reset, release), as the
// remember-set holder DisposableSet implements it.
package unnamed;

public interface TrackedValue {
    void dispose();

    void reset();

    void release();
}
