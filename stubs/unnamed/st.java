// Stands in for Compose foundation's Column helpers under their renamed names: a = columnMeasurePolicy.
package unnamed;

public final class st {
    public static ut a(rf arrangement, vj alignment, rm0 composer, int changed) {
        return new ut(arrangement, alignment);
    }
}
