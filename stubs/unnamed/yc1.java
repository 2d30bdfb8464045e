// Stands in for Compose UI's MeasurePolicy under its renamed name: g = measure(scope, measurables, constraints).
package unnamed;

import java.util.List;

public interface yc1 {
    zc1 g(ad1 scope, List measurables, long constraints);
}
