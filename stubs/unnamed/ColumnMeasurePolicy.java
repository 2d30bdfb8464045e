// Stands in for Compose foundation's Column measure policy.
package unnamed;

public final class ColumnMeasurePolicy extends NodePolicy {
    public ColumnMeasurePolicy(rf arrangement, HorizontalBiasAlignment alignment) {
        super(VERTICAL, horizontalGravity(alignment.bias), arrangement.spacing);
    }
}
