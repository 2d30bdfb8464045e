// Stands in for an unidentified Compose library state that SectionContent passes along.
package unnamed;

public final class tt1 {
}
