// Stands in for Compose foundation's Column helpers: a = columnMeasurePolicy.
package unnamed;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy a(rf arrangement, HorizontalBiasAlignment alignment, rm0 composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
