// Stands in for Compose foundation's Row helpers under their renamed names: a = rowMeasurePolicy.
package unnamed;

public final class n32 {
    public static o32 a(rf arrangement, wj alignment, rm0 composer, int changed) {
        return new o32(arrangement, alignment);
    }
}
