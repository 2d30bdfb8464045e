// Stands in for the Compose runtime's CompositionLocalMap under its renamed name: holds the served map.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class vq1 {
    public final CompositionLocalMap map;

    public vq1(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof vq1 && ((vq1) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
