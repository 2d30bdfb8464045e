// Stands in for an unidentified library base class of SpecListItem.
package unnamed;

public class SpecItemBase {
    public final Objects2 owner;

    public SpecItemBase(Objects2 owner) {
        this.owner = owner;
    }
}
