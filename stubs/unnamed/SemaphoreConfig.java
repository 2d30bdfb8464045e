// Stands in for kotlinx.coroutines' semaphore constants: slots per segment and the cancelled mark.
package unnamed;

public final class SemaphoreConfig {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CANCELLED = new Object();
}
