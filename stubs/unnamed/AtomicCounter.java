// Stands in for a library counter (ActionRunnable case 11).
package unnamed;

public class AtomicCounter extends java.util.concurrent.atomic.AtomicInteger {
}
