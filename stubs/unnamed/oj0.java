// Stands in for Compose foundation's lazy grid line configuration under its renamed name: first
// item index and the spans of the line (not read here).
package unnamed;

import java.util.List;

public final class oj0 {
    public oj0(int firstItemIndex, List spans) {
    }
}
