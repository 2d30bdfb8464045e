// Stands in for Compose foundation's lazy grid line configuration under its renamed name: first
// item index and the spans of the line.
package unnamed;

import java.util.List;

public final class oj0 {
    public final int a;
    public final List b;

    public oj0(int firstItemIndex, List spans) {
        this.a = firstItemIndex;
        this.b = spans;
    }
}
