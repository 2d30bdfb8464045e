/*
 * SpecItemBase subclass that passes its Objects2 to the superclass and shares one static
 * SpecFactory built at class load.
 */
package unnamed;

public final class SpecListItem extends SpecItemBase {

    public static final SpecFactory defaultSpec = new SpecFactory(2);

    public SpecListItem(Objects2 objects2) {
        super(objects2);
    }
}
