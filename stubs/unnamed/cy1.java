// Stands in for an unidentified Compose library state that ConfigContent passes along.
package unnamed;

public final class cy1 {
}
