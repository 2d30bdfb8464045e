// Stands in for Compose foundation's lazy grid line configuration: first
// item index and the spans of the line (not read here).
package unnamed;

import java.util.List;

public final class LineConfiguration {
    public LineConfiguration(int firstItemIndex, List spans) {
    }
}
