// Stands in for an unidentified library base class of SpecListItem.
package unnamed;

public class SpecItemBase {
    public SpecItemBase(Objects2 owner) {
    }
}
