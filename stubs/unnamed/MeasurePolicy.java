// Stands in for Compose UI's MeasurePolicy: g = measure(scope, measurables, constraints).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult g(MeasureScope scope, List measurables, long constraints);
}
