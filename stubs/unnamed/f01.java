// Stands in for an unidentified Compose library type that ArgsContent passes along.
package unnamed;

public final class f01 {
}
