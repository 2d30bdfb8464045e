// Stands in for Kotlin's Function0 (a rectangle provider, () -> Rect?) under the name OverlayNode uses.
package unnamed;

public interface BoundsSupplier extends kotlin.jvm.functions.Function0<Object> {
}
