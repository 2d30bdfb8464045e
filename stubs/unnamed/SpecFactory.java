// Stands in for an unidentified library factory kept by SpecListItem (kind only).
package unnamed;

public final class SpecFactory {
    public final int kind;

    public SpecFactory(int kind) {
        this.kind = kind;
    }
}
