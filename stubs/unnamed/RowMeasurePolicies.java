// Stands in for Compose foundation's Row helpers: a = rowMeasurePolicy.
package unnamed;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy a(rf arrangement, VerticalBiasAlignment alignment, rm0 composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
