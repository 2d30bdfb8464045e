// Stands in for the Compose runtime's node lifecycle callback under a renamed name (dispose, reset,
// release), as the first commit's remember-set holder implements it.
package unnamed;

public interface DisposableItem {
    void dispose();

    void reset();

    void release();
}
