// Stands in for the alignment lambda that Compose foundation's Arrangement.spacedBy takes.
package unnamed;

public final class SpacedAlignment {
}
