// Stands in for Compose UI's MeasureScope under its renamed name: e0 = layout(width, height,
// alignmentLines, placementBlock).
package unnamed;

import java.util.Map;

public interface ad1 {
    zc1 e0(int width, int height, Map alignmentLines, Object placementBlock);
}
