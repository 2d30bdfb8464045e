// Stands in for a library callback run when a counter reaches zero (ActionRunnable case 11).
package unnamed;

public interface CompletionCallback {
    void onDone();
}
