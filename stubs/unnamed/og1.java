// Stands in for Compose foundation's MutableInteractionSource (og1); only made and passed along.
package unnamed;

public final class og1 {
}
