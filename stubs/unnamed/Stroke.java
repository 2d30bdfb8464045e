// Stands in for Compose UI graphics' Stroke; only its type is read.
package unnamed;

public final class Stroke extends oa0 {
}
