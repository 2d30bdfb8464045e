// Stands in for Compose UI's SemanticsModifier id counter under its renamed name (a = lastIdentifier).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class c92 {
    public static final AtomicInteger a = new AtomicInteger(0);

    private c92() {
    }
}
