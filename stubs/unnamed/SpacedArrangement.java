// Stands in for Compose foundation's Arrangement.spacedBy.
package unnamed;

public final class SpacedArrangement extends rf {
    public final Object alignment;

    public SpacedArrangement(float space, SpacedAlignment alignment) {
        super(space);
        this.alignment = alignment;
    }
}
