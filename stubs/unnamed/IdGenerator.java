// Stands in for Compose UI's semantics id counter under the name NodeApplier uses (the same counter as SemanticsIdCounter.a).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    public static final AtomicInteger counter = SemanticsIdCounter.a;

    private IdGenerator() {
    }
}
