// Stands in for an unidentified library factory kept by SpecListItem (kind only).
package unnamed;

public final class SpecFactory {
    public SpecFactory(int kind) {
    }
}
