// Stands in for the class whose apply(int) DispatchRunnable (variant 2) posts: a callable given an
// int, as its caller uses it; also the class whose static decode ActionRunnable case 7 calls.
package unnamed;

public interface ManagedNodesFileCodec {
    void apply(int value);

    /** The static decode ActionRunnable case 7 calls (unidentified); no job runs that case. */
    static Object decode(ConfigSource source, DefaultConfig config) {
        throw new UnsupportedOperationException("decode");
    }
}
