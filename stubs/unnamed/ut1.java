// Stands in for an unidentified Compose library shape that SectionContent passes along.
package unnamed;

public final class ut1 {
}
