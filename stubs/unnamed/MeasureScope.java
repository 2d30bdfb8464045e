// Stands in for Compose UI's MeasureScope: e0 = layout(width, height,
// alignmentLines, placementBlock).
package unnamed;

import java.util.Map;

public interface MeasureScope {
    MeasureResult e0(int width, int height, Map alignmentLines, Object placementBlock);
}
