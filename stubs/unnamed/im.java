// Stands in for Compose foundation's Box helpers under their renamed names: d = maybeCachedBoxMeasurePolicy.
package unnamed;

public final class im {
    public static yc1 d(xj alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
