// Stands in for Compose foundation's Row measure policy.
package unnamed;

public final class RowMeasurePolicy extends NodePolicy {
    public RowMeasurePolicy(rf arrangement, VerticalBiasAlignment alignment) {
        super(HORIZONTAL, verticalGravity(alignment.bias), arrangement.spacing);
    }
}
