// Stands in for Compose foundation's MutableInteractionSource; only made and passed along.
package unnamed;

public final class MutableInteractionSource {
}
