// Stands in for Compose UI's SemanticsModifier id counter (a = lastIdentifier).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIdCounter {
    public static final AtomicInteger a = new AtomicInteger(0);

    private SemanticsIdCounter() {
    }
}
