// Stands in for Compose UI's ModifierNodeElement under the method names AccountElement uses
// (createNode, updateNode).
package unnamed;

public abstract class ModifierElement extends ModifierNodeElement {
    public abstract ModifierNodeImpl createNode();

    public abstract void updateNode(ModifierNodeImpl node);

    @Override
    public final ModifierNode create() {
        return createNode();
    }

    @Override
    public final void update(ModifierNode node) {
        updateNode((ModifierNodeImpl) node);
    }
}
