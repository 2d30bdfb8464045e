// Stands in for the class whose apply(int) DispatchRunnable (variant 2) posts: a callable given an
// int, as its caller uses it.
package unnamed;

public interface ManagedNodesFileCodec {
    void apply(int value);
}
